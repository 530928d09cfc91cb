// Stand-in for the desugar runtime's ThrowableExtension (com.google.devtools.build.android.desugar,
// added by the Android build's desugaring, not a library on Maven Central): on a Java 8 runtime the
// throwable prints itself.
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {
    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
