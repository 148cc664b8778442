package androidx.databinding;

/** Stands in for the generated binding component interface; no layout here uses binding adapters. */
public interface DataBindingComponent {
}
