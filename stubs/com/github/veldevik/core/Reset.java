// Stand-in for the binding's reset on JGit's ResetCommand.
package com.github.veldevik.core;

import java.util.List;
import org.eclipse.jgit.api.ResetCommand;

public class Reset {
    public enum ResetT {
        SOFT(1), MIXED(2), HARD(3);

        private final int bit;

        ResetT(int bit) {
            this.bit = bit;
        }

        public int getBit() {
            return this.bit;
        }
    }

    /** Moves the current branch (or detached HEAD) to target, touching index and work tree per type. */
    public static void reset(Repository repo, Oid target, ResetT type, Checkout.Options opts) {
        ResetCommand.ResetType t = type == ResetT.SOFT ? ResetCommand.ResetType.SOFT
                : type == ResetT.MIXED ? ResetCommand.ResetType.MIXED : ResetCommand.ResetType.HARD;
        try {
            repo.git().reset().setMode(t).setRef(target.toString()).call();
        } catch (Exception e) {
            throw GitException.of(e);
        }
    }

    /** Sets the index entries of paths to their state in target (unstage). */
    public static void resetDefault(Repository repo, Oid target, List<String> paths) {
        try {
            ResetCommand c = repo.git().reset();
            if (target != null) {
                c.setRef(target.toString());
            }
            for (String p : paths) {
                c.addPath(p);
            }
            c.call();
        } catch (Exception e) {
            throw GitException.of(e);
        }
    }
}
