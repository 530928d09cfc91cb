/*
 * Copies `.class` files out of jars or directories while dropping the Nullable/NonNull annotations
 * listed in `DROP` from methods, parameters and fields. `main` walks the argument pairs, `write`
 * places each copy under a temporary directory, and `strip` rewrites the bytes through an ASM
 * reader-to-writer chain. Class-level annotations and everything else in the class pass through
 * unchanged. The temporary directory is renamed to the output directory only after every pair has
 * been copied, so a finished output directory is what makes later runs return at once.
 */
import org.jetbrains.org.objectweb.asm.AnnotationVisitor;
import org.jetbrains.org.objectweb.asm.ClassReader;
import org.jetbrains.org.objectweb.asm.ClassVisitor;
import org.jetbrains.org.objectweb.asm.ClassWriter;
import org.jetbrains.org.objectweb.asm.FieldVisitor;
import org.jetbrains.org.objectweb.asm.MethodVisitor;
import org.jetbrains.org.objectweb.asm.Opcodes;
import org.jetbrains.org.objectweb.asm.TypePath;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Copies the framework's and the support library's classes without the nullability annotations
 * that Kotlin reads (android.annotation and android.support.annotation Nullable/NonNull), for
 * kotlinc's class path only. android-all carries them, the SDK's android.jar that this code was
 * written against did not, so with them Kotlin turns the code's platform types into errors.
 * Run with kotlinc's class path (its shaded ASM): java -cp ... build/StripNullability.java
 * <out dir> <jar or dir> <prefix> [<jar or dir> <prefix>]...; does nothing when <out dir> exists.
 */
public class StripNullability {

    /**
     * Annotation descriptors in JVM form (`L<internal name>;`), matched exactly against the desc
     * that ASM passes to each `visit*Annotation` call.
     */
    static final Set<String> DROP = new HashSet<>(Arrays.asList(
            "Landroid/annotation/Nullable;", "Landroid/annotation/NonNull;",
            "Landroid/support/annotation/Nullable;", "Landroid/support/annotation/NonNull;"));

    static byte[] strip(byte[] bytes) {
        // Flags 0 means no frames or max stack values are recomputed; that is enough because only
        // annotations are removed and method code is copied as it is.
        ClassWriter w = new ClassWriter(0);
        new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM7, w) {
            @Override
            public MethodVisitor visitMethod(int a, String n, String d, String s, String[] e) {
                // Wrapping the writer's own method visitor keeps every other event flowing to the
                // writer; only the three annotation callbacks below can cut one off.
                return new MethodVisitor(Opcodes.ASM7, super.visitMethod(a, n, d, s, e)) {
                    @Override
                    public AnnotationVisitor visitAnnotation(String desc, boolean v) {
                        // Returning null instead of calling super means the writer never records
                        // the annotation, so it is absent from the output class.
                        return DROP.contains(desc) ? null : super.visitAnnotation(desc, v);
                    }

                    @Override
                    public AnnotationVisitor visitParameterAnnotation(int p, String desc, boolean v) {
                        return DROP.contains(desc) ? null : super.visitParameterAnnotation(p, desc, v);
                    }

                    @Override
                    public AnnotationVisitor visitTypeAnnotation(int t, TypePath tp, String desc, boolean v) {
                        return DROP.contains(desc) ? null : super.visitTypeAnnotation(t, tp, desc, v);
                    }
                };
            }

            @Override
            public FieldVisitor visitField(int a, String n, String d, String s, Object v) {
                // Same filter for fields; fields have no parameter annotations, so only plain and
                // type annotations are checked.
                return new FieldVisitor(Opcodes.ASM7, super.visitField(a, n, d, s, v)) {
                    @Override
                    public AnnotationVisitor visitAnnotation(String desc, boolean vis) {
                        return DROP.contains(desc) ? null : super.visitAnnotation(desc, vis);
                    }

                    @Override
                    public AnnotationVisitor visitTypeAnnotation(int t, TypePath tp, String desc, boolean vis) {
                        return DROP.contains(desc) ? null : super.visitTypeAnnotation(t, tp, desc, vis);
                    }
                };
            }
        }, 0);
        return w.toByteArray();
    }

    static void write(Path out, String name, byte[] bytes) throws IOException {
        // The entry name keeps its package folders, e.g. `android/view/View.class` lands at
        // `<tmp>/android/view/View.class`, so parent directories are created first.
        Path p = out.resolve(name);
        Files.createDirectories(p.getParent());
        Files.write(p, strip(bytes));
    }

    public static void main(String[] args) throws IOException {
        Path out = Paths.get(args[0]);
        // An existing output directory is taken as a finished earlier run, since it only appears
        // through the final move.
        if (Files.isDirectory(out)) {
            return;
        }
        Path tmp = Paths.get(args[0] + ".tmp");
        // Arguments after the output directory are read as (input, prefix) pairs; with [out,
        // a.jar, android/, extra] only the pair a.jar/android/ is used and the unpaired last
        // argument is ignored.
        for (int i = 1; i + 1 < args.length; i += 2) {
            Path in = Paths.get(args[i]);
            String prefix = args[i + 1];
            if (Files.isRegularFile(in)) {
                try (ZipFile zip = new ZipFile(in.toFile())) {
                    for (Enumeration<? extends ZipEntry> en = zip.entries(); en.hasMoreElements(); ) {
                        ZipEntry e = en.nextElement();
                        // A jar entry is copied only if its name both ends in `.class` and starts
                        // with the prefix, so other files and other packages are skipped.
                        if (e.getName().endsWith(".class") && e.getName().startsWith(prefix)) {
                            try (InputStream s = zip.getInputStream(e)) {
                                write(tmp, e.getName(), s.readAllBytes());
                            }
                        }
                    }
                }
            } else if (Files.isDirectory(in.resolve(prefix))) {
                try (Stream<Path> files = Files.walk(in.resolve(prefix))) {
                    files.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
                        try {
                            // Relativizing against the input root keeps the prefix folders in the
                            // name, so directory copies get the same layout as jar entries.
                            write(tmp, in.relativize(p).toString(), Files.readAllBytes(p));
                        } catch (IOException e) {
                            // `forEach` cannot throw a checked exception, so the I/O error is
                            // wrapped and propagates out of `main`.
                            throw new UncheckedIOException(e);
                        }
                    });
                }
            }
        }
        // Renaming the finished temporary directory in one step keeps a partly written copy from
        // ever appearing under the output name.
        Files.move(tmp, out);
    }
}
