// Replaces the toolkit's file keywords: text, list and map files and streams in the app's dirs.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class File {
    public String getDirInternal() {
        return BA.applicationContext.getFilesDir().getPath();
    }

    public String getDirRootExternal() {
        return android.os.Environment.getExternalStorageDirectory().getPath();
    }

    /**
     * Every path is read from the file system only, unlike B4A's File, which also reads
     * File.DirAssets from the app's packaged assets.
     */
    private static java.nio.file.Path path(String dir, String fileName) {
        return new java.io.File(dir, fileName).toPath();
    }

    public boolean Exists(String dir, String fileName) {
        return Files.exists(path(dir, fileName));
    }

    public String ReadString(String dir, String fileName) throws IOException {
        return new String(Files.readAllBytes(path(dir, fileName)), StandardCharsets.UTF_8);
    }

    public void WriteString(String dir, String fileName, String text) throws IOException {
        Files.write(path(dir, fileName), text.getBytes(StandardCharsets.UTF_8));
    }

    /** One item a line, decoded as ReadString does. */
    public anywheresoftware.b4a.objects.collections.List ReadList(String dir, String fileName) throws IOException {
        anywheresoftware.b4a.objects.collections.List list = new anywheresoftware.b4a.objects.collections.List();
        list.setObject(new java.util.ArrayList<Object>(ReadString(dir, fileName).lines().collect(java.util.stream.Collectors.toList())));
        return list;
    }

    /** Keys and values as text, in the properties file format. */
    public void WriteMap(String dir, String fileName, anywheresoftware.b4a.objects.collections.Map map) throws IOException {
        java.util.Properties p = new java.util.Properties();
        for (java.util.Map.Entry<Object, Object> e : map.getObject().entrySet())
            p.setProperty(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        try (java.io.Writer w = Files.newBufferedWriter(path(dir, fileName), StandardCharsets.UTF_8)) {
            p.store(w, null);
        }
    }

    public OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws IOException {
        OutputStreamWrapper out = new OutputStreamWrapper();
        out.setObject(new java.io.FileOutputStream(new java.io.File(dir, fileName), append));
        return out;
    }

    /** Copies all of in to out and closes in. */
    public void Copy2(java.io.InputStream in, java.io.OutputStream out) throws IOException {
        try (java.io.InputStream i = in) {
            i.transferTo(out);
        }
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<java.io.OutputStream> {
        public void Close() throws IOException {
            getObject().close();
        }
    }

    public static class InputStreamWrapper extends AbsObjectWrapper<java.io.InputStream> {
    }
}
