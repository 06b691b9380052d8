package util;

/** Stands for java.lang.Process.destroy(). */
public final class ProcessCleanup {
    public static void kill(Process process) { process.destroy(); }
}
