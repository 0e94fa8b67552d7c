package androidx.databinding;

/** The app's binder mapper, as the binding compiler writes it: the app module's mapper and, through it, the others. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The merged mapper reaches the other modules' mappers through this one's
        // collectDependencies().
        addMapper(new com.evvevan.app.AppDataBinderMapper());
    }
}
