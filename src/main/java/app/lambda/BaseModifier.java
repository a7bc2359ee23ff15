/*
 * Abstract base class implementing t1_2 without adding any members.
 */
package app.lambda;

import v0.t1_2;

public abstract class BaseModifier implements t1_2 { }
