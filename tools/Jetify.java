// Build tool: points a support-library AAR (unpacked in a directory) at androidx, as Android's jetifier does,
// for the libraries that were published only against the support library. Rewrites classes.jar and res/ XML.
// Run: java -cp asm.jar:asm-commons.jar tools/Jetify.java <unpacked-aar-dir>
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Rewrites an unpacked AAR in place so that its support-library class references point at
 * androidx. Every entry of classes.jar is read into memory, and each .class entry is renamed
 * through ASM's ClassRemapper using the MAP prefix table. The rebuilt archive replaces the jar
 * only after both streams close. Then each .xml file under res/ gets the same prefixes, in dotted
 * form, replaced as plain text. Each step is skipped when its jar or directory is absent.
 */
public class Jetify {
    /**
     * Order matters because map stops at the first matching prefix, so the RecyclerView and
     * layout-manager entries must precede the broader v7 widget prefix.
     */
    static final String[][] MAP = {
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager"},
        {"android/support/v7/widget/GridLayoutManager", "androidx/recyclerview/widget/GridLayoutManager"},
        {"android/support/v7/widget/", "androidx/appcompat/widget/"},
        {"android/support/v7/app/", "androidx/appcompat/app/"},
        {"android/support/v7/content/res/", "androidx/appcompat/content/res/"},
        {"android/support/v4/util/Pair", "androidx/core/util/Pair"},
        {"android/support/v4/util/", "androidx/collection/"},
        {"android/support/v4/graphics/", "androidx/core/graphics/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/media/", "androidx/exifinterface/media/"},
        {"android/support/annotation/", "androidx/annotation/"},
    };

    static String map(String name) {
        for (String[] m : MAP) {
            // Example: "android/support/v7/widget/Toolbar" misses the first three entries and
            // becomes "androidx/appcompat/widget/Toolbar"; unmatched names come back unchanged.
            if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
        }
        return name;
    }

    public static void main(String[] args) throws Exception {
        Path dir = Paths.get(args[0]);
        Path jar = dir.resolve("classes.jar");
        if (Files.exists(jar)) {
            // The rebuilt archive is buffered in memory because the jar is still open for reading.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar));
                 ZipOutputStream zo = new ZipOutputStream(out)) {
                Remapper remapper = new Remapper() {
                    @Override public String map(String internalName) { return Jetify.map(internalName); }
                };
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    byte[] data = in.readAllBytes();
                    if (e.getName().endsWith(".class")) {
                        ClassReader reader = new ClassReader(data);
                        // With flags 0 nothing is recomputed; renaming leaves stack sizes alone.
                        ClassWriter writer = new ClassWriter(0);
                        reader.accept(new ClassRemapper(writer, remapper), 0);
                        data = writer.toByteArray();
                    }
                    // Only the name is carried over; non-class entries keep their bytes unchanged.
                    zo.putNextEntry(new ZipEntry(e.getName()));
                    zo.write(data);
                    zo.closeEntry();
                }
            }
            Files.write(jar, out.toByteArray());
        }
        Path res = dir.resolve("res");
        if (Files.isDirectory(res)) {
            try (var files = Files.walk(res)) {
                // The cast lets a for-each loop iterate the stream.
                for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".xml"))::iterator) {
                    String text = Files.readString(p);
                    String mapped = text;
                    for (String[] m : MAP) {
                        // Unlike map, every entry is applied in turn, but an earlier replacement
                        // leaves no support prefix for a later one to match.
                        mapped = mapped.replace(m[0].replace('/', '.'), m[1].replace('/', '.'));
                    }
                    // Unchanged files are not rewritten.
                    if (!mapped.equals(text)) Files.writeString(p, mapped);
                }
            }
        }
    }
}
