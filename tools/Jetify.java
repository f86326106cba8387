// Build step: rewrites support-library references to AndroidX in the given AAR and jar files, in place
// (what the Android Gradle plugin's enableJetifier does). Run by tools/resources.sh with jetifier-processor.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) throws Exception {
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        for (String name : args) {
            File in = new File(name);
            File out = new File(in.getPath() + ".jetified.tmp");
            processor.transform2(Set.of(new FileMapping(in, out)), true, false);
            if (out.exists()) {
                Files.move(out.toPath(), in.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            System.out.println("jetified " + in.getName());
        }
    }
}
