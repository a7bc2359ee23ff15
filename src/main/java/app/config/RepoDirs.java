/*
 * Builds four DirInfo records once, in the static initializer, each with its own SyncInfo, and
 * publishes them through fixed lists. The root record's id reappears as the fifth argument of the
 * other three records, so these ids must be kept in step by hand.
 */
package app.config;

import app.model.DirInfo;
import app.sync.SyncInfo;

import java.util.Arrays;
import java.util.List;

public abstract class RepoDirs {
    /**
     * Exposed alone and also inside dataDirs and allDirs, and all three refer to the same object.
     */
    public static final DirInfo puppyGitReposDir;
    public static final List<DirInfo> dataDirs;
    public static final List<DirInfo> allDirs;
    public static final List<String> repoIds;

    static {
        // 0
        SyncInfo syncInfo = new SyncInfo(1, 0, 0L, 0L);
        DirInfo rootDir = new DirInfo(
            "e526cc40419d43d59e466c",
            "",
            "/",
            0,
            "",
            "/",
            syncInfo
        );

        // 1
        SyncInfo puppyGitDataDirInfo = new SyncInfo(3, 1, 1L, 1L);
        DirInfo puppyGitDataDir = new DirInfo(
            "d8b39e2837a84a518dc818",
            "PuppyGitData",
            "",
            1,
            "e526cc40419d43d59e466c",
            "/PuppyGitData",
            puppyGitDataDirInfo
        );

        // 2
        SyncInfo puppyGitReposDirInfo = new SyncInfo(1, 0, 2L, 2L);
        puppyGitReposDir = new DirInfo(
            "d6c5b79ca14e42fb811fcc",
            "PuppyGitRepos",
            "",
            2,
            "e526cc40419d43d59e466c",
            "/PuppyGitRepos",
            puppyGitReposDirInfo
        );

        // 3
        SyncInfo otherReposDirInfo = new SyncInfo(1, 0, 3L, 3L);
        DirInfo otherReposDir = new DirInfo(
            "3a5a4f7a3e7447fc96a395",
            "OtherRepos",
            "/OtherRepos",
            4,
            "e526cc40419d43d59e466c",
            "/OtherRepos",
            otherReposDirInfo
        );

        // Arrays.asList returns fixed-size lists, so add or remove on any of these throws
        // UnsupportedOperationException.
        dataDirs = Arrays.asList(
            puppyGitDataDir,
            puppyGitReposDir
        );

        // Repeats the root and other-repos ids as literals, so a changed id in either record must
        // be changed here too.
        repoIds = Arrays.asList(
            "e526cc40419d43d59e466c", //root id
            "3a5a4f7a3e7447fc96a395"  //other repos id
        );

        // Order is root, data, repos, then other repos.
        allDirs = Arrays.asList(
            rootDir,
            puppyGitDataDir,
            puppyGitReposDir,
            otherReposDir
        );
    }



}
