/*
 * Plain record of an id, title, date and content, with a multi-line text form.
 */
package com.lorveno.loader;

public class ItemInfo {
    public String id;
    public String title;
    public String date;
    public String content;

    @Override
    public String toString() {
        // Each field goes on its own labeled line ending in a newline, between a leading and a
        // trailing piece of text; a null field prints as "null".
        final StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt(""));
        sb.append(StringDecryptor.decrypt("")).append(id).append("\n");
        sb.append(StringDecryptor.decrypt("")).append(title).append("\n");
        sb.append(StringDecryptor.decrypt("")).append(date).append("\n");
        sb.append(StringDecryptor.decrypt("")).append(content).append("\n");
        sb.append(StringDecryptor.decrypt(""));
        return sb.toString();
    }
}
