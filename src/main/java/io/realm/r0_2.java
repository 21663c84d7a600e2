/*
 * Abstract Map type that adds no members; subclasses must supply every Map method.
 */
package io.realm;

import java.util.Map;

public abstract class r0_2 implements Map {}
