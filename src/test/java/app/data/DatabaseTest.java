/*
 * Runs the database and settings layer through DbContainer against a real SQLite file under
 * Robolectric. Each test starts from a deleted database that DbContainer.init opens again, then
 * uses the repositories DbContainer hands out. Rows are written, read back and checked field by
 * field, and a second init stands for a new app start. The schema tests close the open database,
 * edit the file with raw SQLite, and expect AppDatabase_Impl.build to throw IllegalStateException
 * when the stored identity, version or table shape differs from what it expects.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import app.callbacks.DbContainer;
import app.settings.RemoteSource;
import app.settings.SettingsStore;
import java.util.List;
import k6.CredentialEntity;
import k6.ErrorEntity;
import k6.RemoteEntity;
import app.sync.SyncInfo;
import k6.e_2;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Deleting the file first keeps rows from one test out of the next; init then opens a
        // fresh database.
        context.deleteDatabase(AppDatabase_Impl.DB_NAME);
        DbContainer.init(context);
    }

    /**
     * Builds an e_2 with the given id and name and a save path of "/repos/" plus the name, which
     * the tests read back unchanged.
     */
    private static e_2 repo(String id, String name) {
        e_2 repo = new e_2();
        repo.setId(id);
        repo.setRepoName(name);
        repo.setFullSavePath("/repos/" + name);
        return repo;
    }

    @Test
    public void repoIsInsertedListedAndDeleted() {
        DbContainer.getRepoRepository().insert(repo("r1", "alpha"));
        DbContainer.getRepoRepository().insert(repo("r2", "beta"));
        // Only r1 gets a last commit hash, and the read below checks that it landed on that row.
        DbContainer.getRepoRepository().updateLastCommitHash("r1", "abc123");

        List<e_2> all = DbContainer.getRepoRepository().getAll();
        assertEquals(2, all.size());
        e_2 alpha = DbContainer.getRepoRepository().getById("r1");
        assertEquals("alpha", alpha.getRepoName());
        assertEquals("/repos/alpha", alpha.getFullSavePath());
        assertEquals("abc123", alpha.getLastCommitHash());

        // delete reports how many rows went (one here), which leaves r2 as the only row.
        assertEquals(1, DbContainer.getRepoRepository().delete(alpha));
        all = DbContainer.getRepoRepository().getAll();
        assertEquals(1, all.size());
        assertEquals("r2", all.get(0).getId());
        assertNull(DbContainer.getRepoRepository().getById("r1"));
    }

    @Test
    public void repoNameCheckSkipsTheRepoItself() {
        DbContainer.getRepoRepository().insert(repo("r1", "alpha"));
        // The second argument is an id to leave out. The only "alpha" row is r1 itself, so the
        // check is false for r1 and true for r2.
        assertFalse(DbContainer.getRepoRepository().isRepoNameExist("alpha", "r1"));
        assertTrue(DbContainer.getRepoRepository().isRepoNameExist("alpha", "r2"));
        assertFalse(DbContainer.getRepoRepository().isRepoNameExist("gamma", ""));
    }

    @Test
    public void credentialPasswordIsStoredEncryptedAndReadBackPlain() {
        CredentialEntity c = new CredentialEntity();
        c.setId("c1");
        c.setName("github");
        c.setValue("user");
        c.setPass("s3cret");
        DbContainer.getCredentialRepository().insertWithEncrypt(c);

        CredentialEntity stored = DbContainer.getCredentialRepository().getById("c1");
        // insertWithEncrypt changes only the password: it is stored unlike the plain text, with
        // encryption version 1, and the user value stays as given.
        assertNotEquals("s3cret", stored.getPass());
        assertEquals(1, stored.getEncryptVer());
        assertEquals("user", stored.getValue());

        // A new start reads the same key back from the database.
        DbContainer.init(context);
        CredentialEntity read = DbContainer.getCredentialRepository().getByIdWithDecrypt("c1");
        assertEquals("s3cret", read.getPass());
        assertEquals("github", read.getName());
    }

    @Test
    public void settingSurvivesNewStart() {
        RemoteSource edited = SettingsStore.copyOf(SettingsStore.remoteSource);
        edited.git.pullEnabled = false;
        edited.repo.autoId = 7;
        edited.markedItems.put("item1", 42L);
        // The copy is not the current settings until it is saved.
        assertTrue(SettingsStore.current.git.pullEnabled);
        SettingsStore.save(edited);
        // The second copy starts from the saved settings, so it already holds the first edits;
        // saving it keeps them and adds the port.
        RemoteSource again = SettingsStore.copyOf(SettingsStore.current);
        again.httpService.port = 8090;
        SettingsStore.save(again);

        DbContainer.init(context);
        // After init reloads, current, settings and remoteSource all show the saved values.
        assertFalse(SettingsStore.current.git.pullEnabled);
        assertEquals(7, SettingsStore.settings.repo.autoId);
        assertEquals(Long.valueOf(42L), SettingsStore.remoteSource.markedItems.get("item1"));
        assertEquals(8090, SettingsStore.current.httpService.port);
        // Two saves still leave one row in the settings table, so a save replaces the row rather
        // than adding one.
        assertEquals(1, DbContainer.getDb().useConnection(conn ->
            app.data.repository.Rows.query(conn, "SELECT usedFor FROM settings").size()).intValue());
    }

    @Test
    public void savedErrorIsListedAndFlagsTheRepo() {
        DbContainer.getRepoRepository().insert(repo("r1", "alpha"));
        // saveError writes the error row and also flags the repo with the newest unchecked
        // message.
        DbContainer.saveError("r1", "push failed");

        List<ErrorEntity> errors = DbContainer.getErrorRepository().getListByRepoId("r1");
        assertEquals(1, errors.size());
        assertEquals("push failed", errors.get(0).getMsg());
        assertEquals(0, errors.get(0).isChecked());
        e_2 repo = DbContainer.getRepoRepository().getById("r1");
        assertEquals(1, repo.getHasUncheckedErr());
        assertEquals("push failed", repo.getLatestUncheckedErrMsg());
    }

    @Test
    public void openRefusesAnotherSchemaVersionOrIdentity() {
        // The connection is closed first, so each build below opens and checks the edited file
        // itself.
        DbContainer.getDb().close();
        SQLiteDatabase raw = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(AppDatabase_Impl.DB_NAME), null);
        // A changed identity hash with an unchanged schema is refused.
        raw.execSQL("UPDATE room_master_table SET identity_hash = 'other' WHERE id = 42");
        raw.close();
        try {
            AppDatabase_Impl.build(context, AppDatabase_Impl.DB_NAME);
            fail("identity mismatch accepted");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("verify the data integrity"));
        }

        raw = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(AppDatabase_Impl.DB_NAME), null);
        // setVersion writes SQLite's user_version. At 24, build wants a migration to 25, finds
        // none, and throws.
        raw.setVersion(24);
        raw.close();
        try {
            AppDatabase_Impl.build(context, AppDatabase_Impl.DB_NAME);
            fail("old version opened without a migration");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("migration from 24 to 25"));
        }
    }

    @Test
    public void schemaIsValidatedWhenTheIdentityRowIsMissing() {
        DbContainer.getDb().close();
        SQLiteDatabase raw = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(AppDatabase_Impl.DB_NAME), null);
        // Without the identity row there is no hash to compare, so build checks the tables
        // themselves instead.
        raw.execSQL("DROP TABLE room_master_table");
        raw.close();
        // The tables match the schema, so the open passes and writes the identity row again.
        AppDatabase_Impl db = AppDatabase_Impl.build(context, AppDatabase_Impl.DB_NAME);
        db.close();

        raw = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(AppDatabase_Impl.DB_NAME), null);
        raw.execSQL("DROP TABLE room_master_table");
        // One extra column on the error table is enough for that table check to fail, and the
        // message names the table.
        raw.execSQL("ALTER TABLE error ADD COLUMN extra TEXT");
        raw.close();
        try {
            AppDatabase_Impl.build(context, AppDatabase_Impl.DB_NAME);
            fail("changed table accepted");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("error(com."));
        }
    }

    @Test
    public void remoteIsFoundByRepoAndNameWithItsBaseFields() {
        RemoteEntity origin = new RemoteEntity();
        origin.setId("m1");
        origin.setRemoteName("origin");
        origin.setRemoteUrl("https://example.com/a.git");
        origin.setCredentialId("c1");
        origin.setPushCredentialId("c1");
        origin.setRepoId("r1");
        origin.setBaseFields(new SyncInfo(2, 1, 100L, 200L));
        DbContainer.getRemoteRepository().insert(origin);
        // replaceCredentialId swaps c1 for c2 in both credential fields, as the reads below show.
        DbContainer.getRemoteRepository().replaceCredentialId("c1", "c2");

        RemoteEntity found = DbContainer.getRemoteRepository().getByRepoIdAndRemoteName("r1", "origin");
        // The SyncInfo set through setBaseFields comes back equal after the round trip.
        assertEquals(new SyncInfo(2, 1, 100L, 200L), found.getBaseFields());
        assertEquals("https://example.com/a.git", found.getRemoteUrl());
        assertEquals("c2", found.getCredentialId());
        assertEquals("c2", found.getPushCredentialId());
        // An unknown remote name under a known repo gives null.
        assertNull(DbContainer.getRemoteRepository().getByRepoIdAndRemoteName("r1", "upstream"));
    }
}
