package wrapper;

public interface WebViewDelegate {
}
