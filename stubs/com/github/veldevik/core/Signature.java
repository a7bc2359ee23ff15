// Stand-in for the binding's signature: name, email and time of an author or committer.
package com.github.veldevik.core;

import java.time.Instant;
import java.util.TimeZone;
import org.eclipse.jgit.lib.PersonIdent;

public final class Signature {
    public final String name;
    public final String email;
    /** Seconds since the epoch. */
    public final long time;
    /** Offset from UTC in minutes. */
    public final int offset;

    public Signature(String name, String email, long time, int offset) {
        this.name = name;
        this.email = email;
        this.time = time;
        this.offset = offset;
    }

    public static Signature now(String name, String email) {
        Instant now = Instant.now();
        return new Signature(name, email, now.getEpochSecond(), TimeZone.getDefault().getOffset(now.toEpochMilli()) / 60000);
    }

    static Signature of(PersonIdent p) {
        return new Signature(p.getName(), p.getEmailAddress(), p.getWhenAsInstant().getEpochSecond(), p.getZoneOffset().getTotalSeconds() / 60);
    }

    PersonIdent jgit() {
        return new PersonIdent(this.name, this.email, Instant.ofEpochSecond(this.time), java.time.ZoneOffset.ofTotalSeconds(this.offset * 60));
    }
}
