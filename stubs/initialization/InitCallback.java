// Stand-in for the ads SDK's OnInitializationCompleteListener.
package initialization;

public interface InitCallback {
    void onFinished();
}
