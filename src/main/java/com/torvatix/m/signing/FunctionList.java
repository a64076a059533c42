/*
 * One entry of a role's function list, exposing only a name getter.
 */
package com.torvatix.m.signing;

public final class FunctionList {
    public String name;

    public final String getName() {
        return this.name;
    }
}
