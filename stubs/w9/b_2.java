// Stands in for sora-editor's ThemeModel: a theme source, its loaded theme, name and darkness.
package w9;

import java.util.List;

import org.eclipse.tm4e.core.internal.theme.Theme;

public final class b_2 {
    public ke.a_2 a;
    public Theme c;
    public String d;
    public boolean e;

    public void a(List<String> colorMap) {
        this.c = Theme.load(this.a.a.toString(), this.a.b, colorMap);
    }
}
