// Stand-in for the binding's native callback shapes, named by their argument types.
package com.github.veldevik.core;

import java.util.concurrent.atomic.AtomicLong;

public class Internals {
    public interface JCallback { int accept(long l); }
    public interface JJCallback { int accept(long l1, long l2); }
    public interface JJJCallback { int accept(long l1, long l2, long l3); }
    public interface JFCallback { int accept(long l, float f); }
    public interface ISJJJCallback { int accept(int i, String s, long l1, long l2, long l3); }
    public interface ASICallback { int accept(AtomicLong out, String s, int i); }
    public interface ALSSCallback { int accept(AtomicLong out, long l, String s1, String s2); }
    public interface BArrBarrCallback { int accept(byte[] b1, byte[] b2); }
    public interface BArrCallback { int accept(byte[] b); }
    public interface IIICallback { int accept(int i1, int i2, int i3); }
    public interface JISCallback { int accept(long l, int i, String s); }
    public interface SSIJCallback { long accept(String s1, String s2, int i); }
    public interface SSSCallback { int accept(String s1, String s2, String s3); }
    public interface ISBarrCalback { int accept(int i, String s, byte[] b); }
    public interface ICallback { int accept(int i); }
    public interface SJCallback { int accept(String s, long l); }
}
