package unnamed;

import android.databinding.DataBindingComponent;

/** The component the bindings of this package are made with. */
public interface BindingComponent extends DataBindingComponent {
}
