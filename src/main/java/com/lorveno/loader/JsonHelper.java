/*
 * Converts between Gson's JSON element tree and streams: parse reads one element from a
 * JsonReader, write emits one to a JsonWriter, and asWriter adapts any Appendable so it can serve
 * as a Writer. AppendableWriter forwards char arrays to its Appendable by pointing a reusable
 * CharSequence at them instead of copying them.
 */
package com.lorveno.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;

public final class JsonHelper {

    public static JsonElement parse(JsonReader reader) throws JsonParseException {
        // Stays true only until peek succeeds, so an EOFException on empty input yields JsonNull,
        // while one hit partway through a document becomes a syntax error.
        boolean lenient = true;
        try {
            reader.peek();
            lenient = false;
            return TypeAdapters.JSON_ELEMENT.read(reader);
        } catch (EOFException e) {
            if (lenient) {
                return JsonNull.INSTANCE;
            }
            throw new JsonSyntaxException(e);
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    public static void write(JsonElement jsonElement, JsonWriter out) throws IOException {
        TypeAdapters.JSON_ELEMENT.write(out, jsonElement);
    }

    public static Writer asWriter(Appendable appendable) {
        return appendable instanceof Writer ? (Writer) appendable : new AppendableWriter(appendable);
    }

    public static final class AppendableWriter extends Writer {

        public final CharArrayCharSequence buffer = new CharArrayCharSequence();
        public final Appendable appendable;

        public AppendableWriter(Appendable appendable) {
            this.appendable = appendable;
        }

        @Override
        public void write(char[] chars, int offset, int length) throws IOException {
            // Points the shared buffer at the caller's array; Appendable.append takes a start and
            // an end index, so the end is offset plus length, e.g. offset 2 and length 3 append
            // indices 2 to 4.
            buffer.chars = chars;
            appendable.append(buffer, offset, length + offset);
        }

        @Override
        public void write(int i) throws IOException {
            appendable.append((char) i);
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }

        /**
         * A mutable CharSequence backed by a char[].
         */
        public static class CharArrayCharSequence implements CharSequence {

            /**
             * Replaced on every write, so length reports the whole array, not the slice being
             * appended.
             */
            public char[] chars;

            @Override
            public char charAt(int i) {
                return chars[i];
            }

            @Override
            public int length() {
                return chars.length;
            }

            @Override
            public CharSequence subSequence(int start, int end) {
                return new String(chars, start, end - start);
            }
        }
    }
}
