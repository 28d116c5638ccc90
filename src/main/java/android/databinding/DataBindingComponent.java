package android.databinding;

/**
 * The component every binding is made with; the data binding compiler writes it in an app. The
 * binding adapters here are static, so it asks for none of them.
 */
public interface DataBindingComponent {
}
