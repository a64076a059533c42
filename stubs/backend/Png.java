package backend;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/** Writes small PNG images (8-bit RGB, no filter): a solid placeholder, or a grid of black and white modules. */
final class Png {

    private Png() {
    }

    /** A {@code size}×{@code size} image of one colour (0xRRGGBB). */
    static byte[] solid(int size, int rgb) {
        boolean[][] none = new boolean[1][1];
        return draw(none, size, rgb);
    }

    /** Draws {@code dark} (e.g. a QR matrix) with {@code scale} pixels a module, dark on white. */
    static byte[] modules(boolean[][] dark, int scale) {
        return draw(dark, scale, -1);
    }

    private static byte[] draw(boolean[][] dark, int scale, int solid) {
        int w = dark[0].length * scale;
        int h = dark.length * scale;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < h; y++) {
                z.write(0);
                for (int x = 0; x < w; x++) {
                    int rgb = solid >= 0 ? solid : dark[y / scale][x / scale] ? 0x000000 : 0xFFFFFF;
                    z.write(rgb >> 16);
                    z.write(rgb >> 8);
                    z.write(rgb);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(ihdr);
            d.writeInt(w);
            d.writeInt(h);
            d.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}
