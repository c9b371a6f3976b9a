/* Stand-in for Forge 1.20.1 mod loading: reads each META-INF/mods.toml on the class path and constructs the @Mod class with that modId found in the same class path entry. */
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraftforge.fml.common.Mod;

public class ModLoader {
    /**
     * This stub pulls each modId out of the raw text with a regex, while Forge reads mods.toml
     * with a TOML parser.
     */
    private static final Pattern MOD_ID = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"");

    public static List<Object> loadMods() throws Exception {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        List<Object> mods = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            String toml;
            try (InputStream in = url.openStream()) {
                toml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Path root = rootOf(url);
            Matcher m = MOD_ID.matcher(toml);
            while (m.find()) mods.add(construct(findModClass(root, m.group(1), loader)));
        }
        return mods;
    }

    private static Path rootOf(URL url) throws Exception {
        URI uri = url.toURI();
        if (uri.getScheme().equals("jar")) {
            return FileSystems.newFileSystem(uri, Map.of()).getPath("/");
        }
        return Path.of(uri).getParent().getParent();
    }

    private static Class<?> findModClass(Path root, String modId, ClassLoader loader) throws IOException {
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                String name = root.relativize(p).toString().replace('/', '.');
                if (!name.endsWith(".class") || name.contains("$")) continue;
                try {
                    // This stub loads every candidate class and reads @Mod by reflection, while
                    // Forge finds @Mod classes by scanning class bytes without loading them.
                    Class<?> c = Class.forName(name.substring(0, name.length() - 6), false, loader);
                    Mod mod = c.getAnnotation(Mod.class);
                    if (mod != null && mod.value().equals(modId)) return c;
                } catch (LinkageError | ClassNotFoundException skipped) {
                    // a class that needs what is not on the class path (a mixin) is no mod class
                }
            }
        }
        throw new IllegalStateException("No @Mod(\"" + modId + "\") class beside its mods.toml");
    }

    private static Object construct(Class<?> c) throws Exception {
        return c.getDeclaredConstructor().newInstance();
    }
}
