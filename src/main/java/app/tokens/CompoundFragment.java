/*
 * Groups child fragments, flattening their leaves in order and finding the first page handle whose
 * token is one of three mode constants.
 */
package app.tokens;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class CompoundFragment extends Fragment {
    public final ArrayList parts;
    /**
     * Concatenates the leaves of each part in part order, so nested groups flatten depth-first.
     */
    public final Collection leaves() {
        // 创建结果列表
        ArrayList leaves = new ArrayList();

        // 遍历 parts 中的每个元素
        for (Fragment part : (ArrayList<Fragment>) this.parts) {
            // 强制转换为 leaves() 方法的返回类型
            Collection partLeaves = (Collection) part.leaves();
            // 将 partLeaves 中的所有元素添加到 leaves 列表中
            leaves.addAll(partLeaves);
        }

        // 返回结果列表
        return leaves;
    }

    public CompoundFragment(ArrayList parts) {
        // Copies the list so that later changes to the caller's list leave parts untouched.
        this.parts = new ArrayList(parts);
    }

    /**
     * Tokens are compared by identity; a PageHandle with any other token is skipped, and null
     * means no part matched.
     */
    public final Logger findMode() {
        Iterator iterator = parts.iterator();
        while (iterator.hasNext()) {
            Fragment part = (Fragment) iterator.next();
            if (part instanceof PageHandle) {
                Logger mode = ((PageHandle) part).token;
                if (mode == Severity.PRIMARY_MODE || mode == Severity.SECONDARY_MODE || mode == Severity.TERTIARY_MODE) {
                    return mode;
                }
            }
        }
        return null;
    }
}
