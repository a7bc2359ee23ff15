/*
 * Coroutine continuation for ComposeTasks.runSteps. invokeSuspend resumes it by passing this
 * object as the last argument, with every other argument null or false. None of the other public
 * fields are read or written in this class.
 */
package app.ui.compose;

import android.content.Context;

import app.data.AppDatabase_Impl;
import java.util.List;
import settings.RemoteOptions;

public final class LoadingStateMachine extends kb.c_2 {
    public int state;
    public boolean busy;
    public int step;
    public Object result;
    public List list;
    public String title;
    public Context context;
    public RemoteOptions config;
    public AppDatabase_Impl client;
    public String path;
    public v0.y0_2 stateA;
    public v0.y0_2 stateB;
    public v0.y0_2 stateC;
    public String text;
    public sb.a_2 onSave;
    public sb.a_2 onCancel;
    public String error;
    public String subtitle;
    public v0.y0_2 stateD;
    public String hint;
    public v0.d1_2 model;
    public r8.b_2 shape;
    public sb.l_2 onRun;
    public v0.y0_2 stateE;
    public r8.a_2<?> colors;
    public r8.a_2<?> icon;
    public r8.a_2<?> size;
    public r8.b_2 border;

    public LoadingStateMachine(kotlin.coroutines.Continuation outerContinuation) {
        super(outerContinuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // result must be stored before the call, because runSteps receives only this object and
        // placeholder arguments.
        this.result = value;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the low bits, so state 2
        // becomes Integer.MIN_VALUE + 2, which is -2147483646.
        this.state |= Integer.MIN_VALUE;
        return ComposeTasks.runSteps(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, false, null, null, null, null, null, this);
    }
}
