/*
 * Loads a one-character-to-one-character substitution table from the asset z.txt into a static
 * map, then change rewrites strings through it. read must run before change is useful; until then
 * every character passes through unchanged.
 */
package eeui.android.baidumap.module;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class Z {

    /**
     * Shared by all callers and keyed by one-character strings. Calling read again adds entries
     * and overwrites keys already present.
     */
    private static Map<String, String> zMap = new HashMap<>();

    public static void read(Context c) {
        BufferedReader reader = null;
        try {
            InputStream is = c.getAssets().open("z.txt");
            reader = new BufferedReader(new InputStreamReader(is));
            String text;
            while ((text = reader.readLine()) != null) {
                // Lines whose trimmed length is under 2 are skipped. Otherwise the first character
                // maps to the second and the rest of the line is ignored, so a line "ab" stores
                // a→b.
                if (text.trim().length() < 2) continue;
                zMap.put(String.valueOf(text.charAt(0)), String.valueOf(text.charAt(1)));
            }
        } catch (Exception e) {
            // Read errors are only logged, and entries loaded before the failure stay in the map.
            e.printStackTrace();
        } finally {
            try {
                reader.close();
            } catch (Exception e) {
            }
        }
    }

    public static String change(String text) {
        if (text == null) return text;
        // Null, empty and whitespace-only input is returned as is.
        if (text.trim().length() < 1) return text;
        StringBuilder result = new StringBuilder();
        // Works per UTF-16 char, keeping unmapped ones; with a→b loaded, "cat" becomes "cbt".
        for (int i = 0; i < text.length(); i++) {
            char t = text.charAt(i);
            String nt = zMap.get(String.valueOf(t));
            if (nt == null) {
                result.append(t);
            } else {
                result.append(nt);
            }
        }
        return result.toString();
    }

}
