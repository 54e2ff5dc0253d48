// Replaces the toolkit's phone library.
package anywheresoftware.b4a.phone;

public class Phone {
    public int getSdkVersion() {
        return android.os.Build.VERSION.SDK_INT;
    }

    /** Runs the command (split at spaces when args is null) and collects its output. */
    public int Shell(String command, String[] args, StringBuilder stdOut, StringBuilder stdErr) throws Exception {
        java.util.List<String> cmd = new java.util.ArrayList<String>(java.util.Arrays.asList(args == null ? command.split(" ") : new String[] {command}));
        if (args != null)
            java.util.Collections.addAll(cmd, args);
        Process p = new ProcessBuilder(cmd).start();
        String out = new String(p.getInputStream().readAllBytes());
        String err = new String(p.getErrorStream().readAllBytes());
        if (stdOut != null)
            stdOut.append(out);
        if (stdErr != null)
            stdErr.append(err);
        return p.waitFor();
    }

    public static class PhoneIntents {
        public android.content.Intent OpenBrowser(String uri) {
            return new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(uri));
        }
    }
}
