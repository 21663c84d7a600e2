import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Build step run by Maven (exec-maven-plugin, phase generate-sources) before the compilers:
 *   java tools/SourceSet.java out=DIR roots=A:B exclude=FILE base=DIR
 *
 * Copies the source roots (src/main/java and stubs/) into one folder, leaving out every path that the
 * exclusion list names. The list holds one path a line, relative to the project root: a file, or a
 * folder ending in '/'. '#' starts a comment. Kotlin and javac then compile that folder only, so an
 * excluded file is never compiled, not even implicitly.
 */
public class SourceSet {
    public static void main(String[] args) throws IOException {
        Map<String, String> opt = new HashMap<>();
        for (String a : args) {
            int i = a.indexOf('=');
            if (i > 0) opt.put(a.substring(0, i), a.substring(i + 1));
        }
        Path base = Paths.get(opt.get("base")).toAbsolutePath().normalize();
        Path out = Paths.get(opt.get("out"));
        List<String> excluded = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(opt.get("exclude")))) {
            int hash = line.indexOf('#');
            String entry = (hash >= 0 ? line.substring(0, hash) : line).trim();
            if (!entry.isEmpty()) excluded.add(entry);
        }
        if (Files.exists(out)) {
            try (Stream<Path> s = Files.walk(out)) {
                for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
            }
        }
        int copied = 0, left = 0;
        for (String root : opt.get("roots").split(":")) {
            Path r = base.resolve(root);
            if (!Files.isDirectory(r)) continue;
            try (Stream<Path> s = Files.walk(r)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    String rel = base.relativize(f).toString().replace('\\', '/');
                    if (excluded.stream().anyMatch(e -> e.endsWith("/") ? rel.startsWith(e) : rel.equals(e))) {
                        left++;
                        continue;
                    }
                    Path to = out.resolve(r.relativize(f).toString());
                    Files.createDirectories(to.getParent());
                    Files.copy(f, to, StandardCopyOption.COPY_ATTRIBUTES);
                    copied++;
                }
            }
        }
        System.out.println("[source-set] " + copied + " files compiled, " + left + " left out by " + opt.get("exclude"));
    }
}
