package com.peltevel.devplayer.models;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The panel sends some fields (backdrop_path) either as a string or as an array of strings; this reads
 * the string, or the first string of the array (null for an empty array), and writes a plain string.
 */
public final class FirstStringAdapter extends TypeAdapter<String> {
    @Override
    public void write(JsonWriter out, String value) throws IOException {
        out.value(value);
    }

    @Override
    public String read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        if (token != JsonToken.BEGIN_ARRAY) {
            return in.nextString();
        }
        String first = null;
        in.beginArray();
        while (in.hasNext()) {
            if (first == null && in.peek() == JsonToken.STRING) {
                first = in.nextString();
            } else {
                in.skipValue();
            }
        }
        in.endArray();
        return first;
    }
}
