/*
 * A final subclass of s2.a_2 that declares no members of its own.
 */
package app.crypto;

public final class KeyStoreProvider extends s2.a_2 {}
