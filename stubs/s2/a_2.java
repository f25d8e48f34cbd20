// Stand-in for the base class of app.crypto.KeyStoreProvider: the project calls nothing on it.
package s2;

public class a_2 {
}
