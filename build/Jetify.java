// Build step (build/resources.sh): moves the classes under each folder from the support library onto AndroidX, as the
// app's own build did for the libraries built on the support library (Jetifier). Only the class names in each
// class file's constant pool change. Usage: java build/Jetify.java <folder>...
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class Jetify {
    /**
     * Applied in order as substring replacements, so the RecyclerView-family entries must come
     * before the broad v7/widget/ prefix. In this order android/support/v7/widget/RecyclerView
     * becomes androidx/recyclerview/widget/RecyclerView, while in the other order it would land
     * under androidx/appcompat/widget/.
     */
    static final String[][] NAMES = {
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager"},
        {"android/support/v7/widget/GridLayoutManager", "androidx/recyclerview/widget/GridLayoutManager"},
        {"android/support/v7/widget/", "androidx/appcompat/widget/"},
        {"android/support/v7/app/", "androidx/appcompat/app/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/app/", "androidx/core/app/"},
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/Snackbar", "com/google/android/material/snackbar/Snackbar"},
    };

    public static void main(String[] args) throws IOException {
        for (String folder : args) {
            List<Path> classes;
            // The walk stream is closed by the try block, and the paths are collected before any
            // file is rewritten.
            try (Stream<Path> files = Files.walk(Paths.get(folder))) {
                classes = files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList());
            }
            // Each file is read whole, then overwritten in place.
            for (Path file : classes) Files.write(file, jetify(Files.readAllBytes(file)));
        }
    }

    /**
     * Parses only the constant pool and copies the rest unchanged. This works because entries keep
     * their indexes and only UTF-8 entries change length.
     */
    static byte[] jetify(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(bytes));
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buffer);
        // Magic number, minor version and major version.
        out.write(in.readNBytes(8));
        int count = in.readUnsignedShort();
        out.writeShort(count);
        // Pool indexes start at 1, so count - 1 slots follow.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1:
                    // ISO-8859-1 maps each byte to one char and back, so ASCII replacements leave
                    // other bytes intact and length() equals the new byte count.
                    String text = new String(in.readNBytes(in.readUnsignedShort()), StandardCharsets.ISO_8859_1);
                    for (String[] name : NAMES) text = text.replace(name[0], name[1]);
                    out.writeShort(text.length());
                    out.write(text.getBytes(StandardCharsets.ISO_8859_1));
                    break;
                // Long and double entries take eight bytes and two pool slots, hence the extra
                // increment.
                case 5: case 6: out.write(in.readNBytes(8)); i++; break;
                // Class, String, MethodType, Module and Package entries each hold one two-byte
                // index.
                case 7: case 8: case 16: case 19: case 20: out.write(in.readNBytes(2)); break;
                case 15: out.write(in.readNBytes(3)); break;
                // MethodHandle takes three bytes, above; integer, float, member refs, NameAndType
                // and dynamic entries take four.
                default: out.write(in.readNBytes(4));
            }
        }
        out.write(in.readAllBytes());
        return buffer.toByteArray();
    }
}
