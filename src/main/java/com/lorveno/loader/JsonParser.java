/*
 * Reads the fields of one JSON object from a JsonReader into a ParsedResult. Four known fields are
 * stored, and every other value is skipped so that the reader stays aligned on the next name.
 */
package com.lorveno.loader;

import android.graphics.PointF;
import android.util.JsonReader;

import java.io.IOException;

/**
 * JSON 解析器。
 * 根据字段标识调用不同的解析方法。
 */
public class JsonParser {

  /**
   * 解析 JSON 对象为内部结构。
   */
  public static ParsedResult parse(
      JsonReader reader, ParseContext context) throws IOException {

    String lottieVersion = null;
    ParsedPath<PointF, PointF> transitionPathData = null;
    ActionConfig actionConfig = null;
    ItemConfig itemConfig = null;

    // The caller must already have entered the object. This loop neither calls beginObject nor
    // endObject, and stops when hasNext reports the object's end.
    while (reader.hasNext()) {
      String jsonField = reader.nextName();

      // match the field by hash code first, then by exact value
      int fieldId = -1;
      // A name whose hash matches but whose text differs keeps fieldId -1 and is skipped like any
      // unknown field.
      switch (jsonField.hashCode()) {
        case 112:
          if (jsonField.equals(StringDecryptor.decrypt("GQ=="))) {
            fieldId = 1;
          }
          break;
        case 3519:
          if (jsonField.equals(StringDecryptor.decrypt("BwE="))) {
            fieldId = 0;
          }
          break;
        case 114:
          if (jsonField.equals(StringDecryptor.decrypt("Gw=="))) {
            fieldId = 3;
          }
          break;
        case 115:
          if (jsonField.equals(StringDecryptor.decrypt("Gg=="))) {
            fieldId = 2;
          }
          break;
      }

      // If a field appears twice, the later value overwrites the earlier one.
      switch (fieldId) {
        case 0:
          lottieVersion = reader.nextString();
          break;
        case 1:
          transitionPathData = JsonValueParser.parsePointPair(reader, context);
          break;
        case 2:
          actionConfig = ConfigFieldReader.readActionConfig(reader, context);
          break;
        case 3:
          itemConfig = ConfigFieldReader.readItemConfig(reader, context);
          break;
        default:
          reader.skipValue();
      }
    }

    // Any field that is absent is passed to ParsedResult as null.
    return new ParsedResult(lottieVersion,
        transitionPathData, actionConfig, itemConfig);
  }
}
