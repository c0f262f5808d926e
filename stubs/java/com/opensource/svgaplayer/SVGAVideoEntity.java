// Stand-in for SVGAPlayer's SVGAVideoEntity: a decoded SVGA file's bytes, view box, frame rate and frame count (no sprites are rendered here).
package com.opensource.svgaplayer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Reads the movie parameters of both SVGA forms: 2.x (zlib-deflated protobuf MovieEntity, whose
 * field 2 is MovieParams {1 viewBoxWidth, 2 viewBoxHeight, 3 fps, 4 frames}) and 1.x (a zip with
 * movie.binary of the same protobuf, or movie.spec JSON {"movie": {viewBox, fps, frames}}).
 */
public class SVGAVideoEntity {
    final byte[] data;
    /**
     * The SDK class exposes the view box as a videoSize rect, with FPS and frames as public
     * properties; here they are package-private fields without getters.
     */
    double videoWidth;
    double videoHeight;
    int fps;
    int frames;

    SVGAVideoEntity(byte[] data) throws IOException {
        this.data = data;
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K' && data[2] == 3 && data[3] == 4) {
            readZip(data);
        } else {
            readMovie(inflate(data));
        }
    }

    private void readZip(byte[] zip) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                if ("movie.binary".equals(entry.getName())) {
                    readMovie(readAll(in));
                    return;
                }
                if ("movie.spec".equals(entry.getName())) {
                    JSONObject movie = new JSONObject(new String(readAll(in), StandardCharsets.UTF_8)).getJSONObject("movie");
                    JSONObject viewBox = movie.optJSONObject("viewBox");
                    if (viewBox != null) {
                        videoWidth = viewBox.optDouble("width", 0);
                        videoHeight = viewBox.optDouble("height", 0);
                    }
                    fps = movie.optInt("fps", 20);
                    frames = movie.optInt("frames", 0);
                    return;
                }
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        throw new IOException("No movie in the SVGA zip");
    }

    private static byte[] inflate(byte[] data) throws IOException {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw new IOException("Truncated SVGA data");
                }
                out.write(buffer, 0, n);
            }
        } catch (DataFormatException e) {
            throw new IOException(e);
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Only MovieParams (field 2) is read; the SDK entity also decodes the images and sprites
     * fields, which this loop skips.
     */
    private void readMovie(byte[] movie) throws IOException {
        Proto entity = new Proto(movie, 0, movie.length);
        while (entity.more()) {
            int key = (int) entity.varint();
            if (key == (2 << 3 | 2)) {
                int len = (int) entity.varint();
                readParams(new Proto(movie, entity.pos, entity.pos + len));
                entity.pos += len;
            } else {
                entity.skip(key & 7);
            }
        }
    }

    private void readParams(Proto params) throws IOException {
        while (params.more()) {
            int key = (int) params.varint();
            switch (key) {
                case 1 << 3 | 5:
                    videoWidth = Float.intBitsToFloat(params.fixed32());
                    break;
                case 2 << 3 | 5:
                    videoHeight = Float.intBitsToFloat(params.fixed32());
                    break;
                case 3 << 3:
                    fps = (int) params.varint();
                    break;
                case 4 << 3:
                    frames = (int) params.varint();
                    break;
                default:
                    params.skip(key & 7);
            }
        }
    }

    /** Protobuf wire-format reader over b[pos, end). */
    private static final class Proto {
        final byte[] b;
        int pos;
        final int end;

        Proto(byte[] b, int pos, int end) throws IOException {
            if (end > b.length || pos > end) {
                throw new IOException("Bad SVGA movie data");
            }
            this.b = b;
            this.pos = pos;
            this.end = end;
        }

        boolean more() {
            return pos < end;
        }

        private int next() throws IOException {
            if (pos >= end) {
                throw new IOException("Bad SVGA movie data");
            }
            return b[pos++] & 0xff;
        }

        long varint() throws IOException {
            long value = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                int c = next();
                value |= (long) (c & 0x7f) << shift;
                if ((c & 0x80) == 0) {
                    return value;
                }
            }
            throw new IOException("Bad SVGA movie data");
        }

        int fixed32() throws IOException {
            return next() | next() << 8 | next() << 16 | next() << 24;
        }

        void skip(int wireType) throws IOException {
            switch (wireType) {
                case 0:
                    varint();
                    break;
                case 1:
                    fixed32();
                    fixed32();
                    break;
                case 2:
                    int len = (int) varint();
                    if (len < 0 || pos + len > end) {
                        throw new IOException("Bad SVGA movie data");
                    }
                    pos += len;
                    break;
                case 5:
                    fixed32();
                    break;
                default:
                    throw new IOException("Bad SVGA movie data");
            }
        }
    }
}
