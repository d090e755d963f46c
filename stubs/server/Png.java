package server;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Part of the stand-in servers: a placeholder image, a square PNG of one solid colour that
 * follows from the image's path, so different images look different.
 */
public final class Png {
    private Png() {
    }

    public static byte[] solid(String path, int size) throws IOException {
        int hash = path.hashCode();
        // A saturated, mid-dark colour, so white text on it stays readable.
        float hue = ((hash >>> 8) & 0xffff) / 65536f;
        int rgb = java.awt.Color.HSBtoRGB(hue, 0.6f, 0.7f);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        DeflaterOutputStream deflater = new DeflaterOutputStream(raw);
        for (int y = 0; y < size; y++) {
            deflater.write(0);
            for (int x = 0; x < size; x++) {
                deflater.write(rgb >> 16);
                deflater.write(rgb >> 8);
                deflater.write(rgb);
            }
        }
        deflater.close();

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(png);
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(header);
        h.writeInt(size);
        h.writeInt(size);
        h.write(new byte[] {8, 2, 0, 0, 0});
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        out.writeInt(data.length);
        byte[] typeBytes = type.getBytes("US-ASCII");
        out.write(typeBytes);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeInt((int) crc.getValue());
    }
}
