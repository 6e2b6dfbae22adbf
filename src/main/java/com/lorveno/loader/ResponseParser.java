package com.lorveno.loader;

import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ResponseParser {

    public static ParseResult parseResult(ResponseData response) throws AdException {
        String typeValue = getStringField(response, StringDecryptor.decrypt(""));
        try {
            ResponseParser parser = createParser(typeValue);
            return parser.parseBody(response);
        } catch (Exception e) {
            throw new AdException(StringDecryptor.decrypt("") + typeValue, e);
        }
    }

    /**
     * ParseResult 解析，类型判断入口
     */
    public static ParseResult parseOrThrow(ResponseData response) throws AdException {
        String type = getStringField(response, StringDecryptor.decrypt(""));
        if (StringDecryptor.decrypt("").equals(type)) {
            throw createParseError(response);
        } else if (!StringDecryptor.decrypt("").equals(type)) {
            throw new AdException(StringDecryptor.decrypt("") + type);
        } else {
            return parseResult(response);
        }
    }

    public static Stats parseSummary(ResponseData response) throws XmlPullParserException, IOException {
        return parseStats(response);
    }

    public static Meta parseMetaAlt(ResponseData response) throws XmlPullParserException, IOException {
        return parseMeta(response);
    }

    public static AdException createParseError(ResponseData response) throws AdException {
        String id = getStringField(response, StringDecryptor.decrypt(""));
        String message = getStringField(response, StringDecryptor.decrypt(""));
        ErrorDetail ed = new ErrorDetail(StringDecryptor.decrypt("") + message + StringDecryptor.decrypt("") + id + StringDecryptor.decrypt(""));
        ed.setCode(id);
        ed.setMessage(message);
        return new AdException(StringDecryptor.decrypt(""), ed);
    }

    public static String getStringField(ResponseData response, String key) throws AdException {
        ResponseField field = response.getFields().get(key);
        if (field == null) {
            throw new AdException(StringDecryptor.decrypt("") + key + StringDecryptor.decrypt(""));
        } else if (field.getType() != FieldType.STRING) {
            throw new AdException(StringDecryptor.decrypt("") + key + StringDecryptor.decrypt("") + field.getType());
        } else {
            return field.getValue();
        }
    }

    public static class MetaParser extends ResponseParser {
        @Override
        public ParseResult.MetaResult parseBody(ResponseData response) throws Exception {
            Meta meta = parseMetaAlt(response);
            ParseResult.MetaResult result = new ParseResult.MetaResult();
            result.setMeta(meta);
            return result;
        }
    }

    public static class MapParser extends ResponseParser {
        @Override
        public ParseResult.MapResult parseBody(ResponseData response) {
            return new ParseResult.MapResult();
        }
    }

    public static class ListParser extends ResponseParser {
        @Override
        public ParseResult.ListResult parseBody(ResponseData response) {
            return new ParseResult.ListResult();
        }
    }

    public static class DefaultParser extends ResponseParser {

        @Override
        public ParseResult parseBody(ResponseData response) {
            return new ParseResult();
        }
    }

    public static class BufferParser extends ResponseParser {
        @Override
        public ParseResult.BufferResult parseBody(ResponseData response) {
            ParseResult.BufferResult result = new ParseResult.BufferResult();
            result.setBuffer(ByteBuffer.wrap(response.getBody()));
            return result;
        }
    }

    public static class ValueParser extends ResponseParser {
        @Override
        public ParseResult.ValueResult parseBody(ResponseData response) throws Exception {
            Stats stats = parseSummary(response);
            ParseResult.ValueResult result = new ParseResult.ValueResult();
            result.setStats(stats);
            return result;
        }
    }

    public static Stats parseStats(ResponseData response) throws XmlPullParserException, IOException {
        long[] arr = readTimestamps(response);
        return new Stats(arr[0], arr[1], arr[2]);
    }

    public static Meta parseMeta(ResponseData response) throws XmlPullParserException, IOException {
        long[] arr = readTimestamps(response);
        return new Meta(arr[0], arr[1], arr[2]);
    }

    /**
     * 从 XML 响应体中读取三个数值标签
     */
    public static long[] readTimestamps(ResponseData response) throws XmlPullParserException, IOException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new ByteArrayInputStream(response.getBody()), StringDecryptor.decrypt(""));
        long firstValue = 0;
        long secondValue = 0;
        long thirdValue = 0;

        for(int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                if (name.equalsIgnoreCase(StringDecryptor.decrypt(""))) {
                    parser.next();
                    firstValue = Long.parseLong(parser.getText());
                } else if (name.equalsIgnoreCase(StringDecryptor.decrypt(""))) {
                    parser.next();
                    secondValue = Long.parseLong(parser.getText());
                } else if (name.equalsIgnoreCase(StringDecryptor.decrypt(""))) {
                    parser.next();
                    thirdValue = Long.parseLong(parser.getText());
                }
            }
        }
        return new long[]{firstValue, secondValue, thirdValue};
    }

    public static ResponseParser createParser(String type) {
        if (StringDecryptor.decrypt("").equals(type)) {
            return new BufferParser();
        } else if (StringDecryptor.decrypt("").equals(type)) {
            return new MetaParser().getClass() == null ? null : new ValueParser();
        } else {
            if (StringDecryptor.decrypt("").equals(type)) {
                return new MetaParser();
            } else {
                if (StringDecryptor.decrypt("").equals(type)) {
                    return new MapParser();
                } else if (StringDecryptor.decrypt("").equals(type)) {
                    return new ListParser();
                } else {
                    return new DefaultParser();
                }
            }
        }
    }

    /**
     * 解析子类重写
     * 根据不同的类型，获取返回的数据
     */
    public abstract ParseResult parseBody(ResponseData response) throws Exception;
}
