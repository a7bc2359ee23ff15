package app.data.repository

import app.ui.styles.BadgeStyles
import app.ui.styles.TextStyles
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import k6.CredentialEntity

/**
 * Credentials through the credential DAO. Passwords are stored encrypted (AES-GCM, encryptVer 1)
 * with the key kept in the passEncrypt table; reads hand back the plain password.
 */
class CredentialRepository(@JvmField val dao: TextStyles, @JvmField val passDao: BadgeStyles) {
    fun insertWithEncrypt(credential: CredentialEntity) = dao.theme.runInTransaction { conn ->
        dao.fillStyle.insert(conn, encrypted(credential))
    }

    fun insert(credential: CredentialEntity) = insertWithEncrypt(credential)

    fun existsByName(name: String): Boolean = dao.theme.useConnection { conn ->
        Rows.query(conn, "SELECT id FROM credential WHERE name = ? LIMIT 1", name).isNotEmpty()
    }

    fun updateWithEncrypt(credential: CredentialEntity): Int = dao.theme.runInTransaction { conn ->
        dao.pressedStyle.handle(conn, encrypted(credential))
    }

    fun delete(credential: CredentialEntity): Int = dao.theme.useConnection { dao.outlineStyle.handle(it, credential) }

    /** The stored row, password as stored. */
    fun getById(id: String): CredentialEntity? = dao.theme.useConnection { conn ->
        Rows.query(conn, "SELECT * FROM credential WHERE id = ? LIMIT 1", id).firstOrNull()?.let { CredentialEntity.read(it) }
    }

    fun getByIdWithDecrypt(id: String): CredentialEntity? = getById(id)?.let { decrypted(it) }

    fun getAll(): List<CredentialEntity> = dao.theme.useConnection { conn ->
        Rows.query(conn, "SELECT * FROM credential ORDER BY baseCreateTime DESC").map { CredentialEntity.read(it) }
    }

    private fun encrypted(c: CredentialEntity): CredentialEntity {
        if (c.pass.isEmpty()) return c.copy(encryptVer = 0)
        val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, key(), GCMParameterSpec(128, iv))
        val out = iv + cipher.doFinal(c.pass.toByteArray(Charsets.UTF_8))
        return c.copy(pass = Base64.getEncoder().encodeToString(out), encryptVer = ENCRYPT_VER)
    }

    private fun decrypted(c: CredentialEntity): CredentialEntity {
        if (c.encryptVer != ENCRYPT_VER || c.pass.isEmpty()) return c
        val bytes = Base64.getDecoder().decode(c.pass)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, key(), GCMParameterSpec(128, bytes, 0, 12))
        val plain = cipher.doFinal(bytes, 12, bytes.size - 12)
        return c.copy(pass = String(plain, Charsets.UTF_8))
    }

    /** The key of encryptVer 1, made and stored on first use. */
    private fun key(): SecretKeySpec = passDao.theme.useConnection { conn ->
        var encoded = Rows.query(conn, "SELECT reserve1 FROM passEncrypt WHERE id = ?", ENCRYPT_VER)
            .firstOrNull()?.get("reserve1") as String?
        if (encoded == null) {
            encoded = Base64.getEncoder().encodeToString(ByteArray(32).also { SecureRandom().nextBytes(it) })
            Rows.execute(conn, "INSERT INTO passEncrypt (id, ver, reserve1, reserve2) VALUES (?, ?, ?, '')",
                ENCRYPT_VER, ENCRYPT_VER, encoded)
        }
        SecretKeySpec(Base64.getDecoder().decode(encoded), "AES")
    }

    companion object {
        const val ENCRYPT_VER = 1
    }
}

/**
 * The credential a remote uses: for credentialId "match_by_domain" the one linked to url's host in
 * domain_credential (its SSH credential for an SSH url), else the credential of that id. When
 * the host has no such link, fallbackId's credential (none when blank). Passwords are decrypted
 * when decrypt is set.
 */
fun CredentialRepository.matchCredential(credentialId: String, url: String, decrypt: Boolean, fallbackId: String): CredentialEntity? {
    val id = if (credentialId == app.config.MatchByDomainOption.matchByDomain.id) {
        val isSsh = url.startsWith("ssh://") || !url.contains("://") && url.contains(':')
        val host = url.substringAfter("://").substringAfter('@').substringBefore('/').substringBefore(':')
        val row = dao.theme.useConnection { conn ->
            Rows.query(conn, "SELECT * FROM domain_credential WHERE domain = ? LIMIT 1", host).firstOrNull()
        }
        (row?.get(if (isSsh) "sshCredentialId" else "credentialId") as String?)?.ifBlank { null } ?: fallbackId
    } else {
        credentialId
    }
    if (id.isBlank()) return null
    return if (decrypt) getByIdWithDecrypt(id) else getById(id)
}
