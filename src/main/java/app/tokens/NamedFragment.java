/*
 * Fragment holding a copied list of parts plus a position and an enabled flag, all fixed at
 * construction; leaves flattens the parts in order, and findName reads a name from the first
 * NamedHandle part.
 */
package app.tokens;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class NamedFragment extends Fragment {
    public final boolean enabled;
    public final int position;
    public final ArrayList parts;
    public final Collection leaves() {
        // 创建结果列表
        ArrayList leaves = new ArrayList();

        // 遍历 parts 中的每个元素
        for (Fragment part : (ArrayList<Fragment>) this.parts) {
            // 使用 addAll 方法将 part.leaves() 返回的结果添加到 leaves 列表中
            leaves.addAll(part.leaves());
        }

        // 返回结果列表
        return leaves;
    }

    public NamedFragment(int position, ArrayList parts, boolean enabled) {
        this.parts = new ArrayList(parts);
        this.position = position;
        this.enabled = enabled;
    }

    /**
     * Only the first NamedHandle counts, and its token's resolved value is cast to String; null
     * comes back when no part is a NamedHandle.
     */
    public final String findName() {
        Iterator it = this.parts.iterator();
        while (it.hasNext()) {
            Fragment fragment = (Fragment) it.next();
            if (fragment instanceof NamedHandle) {
                Logger logger = ((NamedHandle) fragment).token;
                return (String) Severity.resolve(logger).getValue();
            }
        }
        return null;
    }
}
