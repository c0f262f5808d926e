// Stand-in for the app's backend: the fixed catalogues (goods, boxes, magic, guard, recharge, ads) from catalog.json.
package cn.com.lanvano.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * catalog.json on the class path, read once at start. Media paths in it ("/files/NAME") are the
 * server's own files: a plain picture is made for each .png/.gif name and a small movie for each
 * .svga name, and the paths are handed out as full URLs of the host the app asked.
 */
final class Catalog {
    private final JsonObject root;

    private Catalog(JsonObject root) {
        this.root = root;
    }

    static Catalog load() {
        InputStream in = Catalog.class.getResourceAsStream("/catalog.json");
        if (in == null) {
            throw new IllegalStateException("catalog.json is not on the class path");
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Catalog(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    int setting(String name) {
        return root.getAsJsonObject("settings").get(name).getAsInt();
    }

    String text(String name) {
        return root.getAsJsonObject("settings").get(name).getAsString();
    }

    /** The entries of a top-level list, each a copy with its media paths made URLs of the host. */
    List<JsonObject> list(String name, String host) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : root.getAsJsonArray(name)) {
            out.add(withHost(e.getAsJsonObject(), host));
        }
        return out;
    }

    /** The entry of the list whose field has the value, or null. */
    JsonObject find(String list, String field, int value, String host) {
        for (JsonObject o : list(list, host)) {
            if (o.has(field) && o.get(field).getAsInt() == value) {
                return o;
            }
        }
        return null;
    }

    JsonObject goods(int id, String host) {
        return find("goods", "id", id, host);
    }

    JsonObject box(int type) {
        return find("boxes", "type", type, null);
    }

    JsonObject guard() {
        return root.getAsJsonObject("guard");
    }

    static String url(String path, String host) {
        return host != null && path != null && path.startsWith(BackendServer.FILES) ? "http://" + host + path : path;
    }

    private static JsonObject withHost(JsonObject o, String host) {
        JsonObject copy = o.deepCopy();
        if (host != null) {
            for (Map.Entry<String, JsonElement> e : copy.entrySet()) {
                if (e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isString()) {
                    e.setValue(new JsonPrimitive(url(e.getValue().getAsString(), host)));
                }
            }
        }
        return copy;
    }

    /** Makes a stored file for every media path the catalogue names. */
    void makeFiles(Store store) {
        makeFiles(root, store);
    }

    private void makeFiles(JsonElement e, Store store) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                makeFiles(entry.getValue(), store);
            }
        } else if (e.isJsonArray()) {
            for (JsonElement item : (JsonArray) e) {
                makeFiles(item, store);
            }
        } else if (e.isJsonPrimitive() && e.getAsString().startsWith(BackendServer.FILES)) {
            String name = e.getAsString().substring(BackendServer.FILES.length());
            store.putFile(name, media(name));
        }
    }

    /** A picture in a colour of the name, or for .svga a movie whose spec the SVGA reader takes. */
    static byte[] media(String name) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (name.endsWith(".svga")) {
                try (ZipOutputStream zip = new ZipOutputStream(out)) {
                    zip.putNextEntry(new ZipEntry("movie.spec"));
                    zip.write("{\"movie\":{\"viewBox\":{\"width\":750,\"height\":750},\"fps\":20,\"frames\":40}}"
                            .getBytes(StandardCharsets.UTF_8));
                    zip.closeEntry();
                }
                return out.toByteArray();
            }
            BufferedImage image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.getHSBColor((name.hashCode() & 0xFF) / 255f, 0.5f, 0.95f));
            g.fillRect(0, 0, 120, 120);
            g.setColor(Color.WHITE);
            g.fillOval(30, 30, 60, 60);
            g.dispose();
            ImageIO.write(image, name.endsWith(".gif") ? "gif" : "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
