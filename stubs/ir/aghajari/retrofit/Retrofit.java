// Plain stand-in for the Retrofit library: the app only constructs it.
package ir.aghajari.retrofit;

public class Retrofit {
}
