/*
 * A merged mapper with a single delegate: its package-private constructor adds the app package's
 * mapper, and every binding lookup goes through that one mapper.
 */
package android.databinding;

/**
 * The mapper DataBindingUtil creates at class load. It hands every lookup to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cybevel.cloudinstitute.DataBinderMapperImpl());
    }
}
