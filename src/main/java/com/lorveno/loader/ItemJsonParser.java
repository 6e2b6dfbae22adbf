/*
 * Reads the name/value pairs of one JSON object into an ItemRule holding an item id and a match
 * mode. Unknown keys are skipped, and keys that are absent leave their value null.
 */
package com.lorveno.loader;

import android.util.JsonReader;

import java.io.IOException;

public class ItemJsonParser {
    /**
     * The reader must already be inside the object (beginObject called), because this only loops
     * while names remain; the caller closes the object afterwards.
     */
    public static ItemRule parse(JsonReader reader) throws IOException {
        String itemId = null;
        ItemRule.MatchMode itematch = null;
        while (reader.hasNext()) {
            String key = reader.nextName();
            if (key.equals(StringDecryptor.decrypt("BwE="))) {
                itemId = reader.nextString();
            } else if (key.equals(StringDecryptor.decrypt("BAE="))) {
                int itemMatch = reader.nextInt();
                itematch = ItemRule.MatchMode.fromValue(itemMatch);
            } else {
                // Skipping the value of an unknown key keeps the reader lined up on the next name.
                reader.skipValue();
            }
        }

        return new ItemRule(itemId, itematch);
    }
}
