package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by name. It merges the app's own mapper, which in turn adds
 * the libraries' mappers through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ralvanix.meeting.DataBinderMapperImpl());
    }
}
