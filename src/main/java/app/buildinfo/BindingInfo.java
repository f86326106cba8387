package app.buildinfo;

import androidx.databinding.BindingBuildInfo;

/**
 * Marker class for data binding build info.
 */
@BindingBuildInfo
public class BindingInfo {

}
