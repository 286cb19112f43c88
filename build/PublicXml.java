/*
 * Writes a resource list to the file args[1], with one public entry for each static int field of
 * each class nested in the R class named by args[0]. The nested class's simple name gives the
 * entry's type and the field's value gives its id.
 */
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Build step: writes aapt's public.xml from the compiled R class named by args[0] into args[1],
 * so that aapt gives every resource the id that R holds for it.
 */
public class PublicXml {
    public static void main(String[] args) throws Exception {
        try (PrintWriter out = new PrintWriter(args[1], "UTF-8")) {
            out.println("<resources>");
            for (Class<?> type : Class.forName(args[0]).getDeclaredClasses()) {
                for (Field field : type.getDeclaredFields()) {
                    // Array and instance fields are skipped, so only plain int ids are written.
                    if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
                        // %08x pads the id to eight hex digits, so an id of 255 is written as
                        // 0x000000ff.
                        out.printf("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\" />%n",
                                type.getSimpleName(), field.getName(), field.getInt(null));
                    }
                }
            }
            out.println("</resources>");
        }
    }
}
