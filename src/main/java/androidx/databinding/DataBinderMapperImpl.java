package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates with a direct "new". It merges the mappers of
 * every module; each module mapper also brings in the mappers it lists as dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.azhon.appupdate.DataBinderMapperImpl());
    addMapper(new com.comm.dynamic.DataBinderMapperImpl());
    addMapper(new com.module.antiaddi.DataBinderMapperImpl());
    addMapper(new com.module.common.DataBinderMapperImpl());
    addMapper(new com.module.game.DataBinderMapperImpl());
    addMapper(new com.module.google.DataBinderMapperImpl());
    addMapper(new com.module.im.DataBinderMapperImpl());
    addMapper(new com.module.login.DataBinderMapperImpl());
    addMapper(new com.module.old.DataBinderMapperImpl());
    addMapper(new com.module.other.DataBinderMapperImpl());
    addMapper(new com.module.pay.DataBinderMapperImpl());
    addMapper(new com.module.pk.DataBinderMapperImpl());
    addMapper(new com.module.player.DataBinderMapperImpl());
    addMapper(new com.module.rank.DataBinderMapperImpl());
    addMapper(new com.module.ui.DataBinderMapperImpl());
    addMapper(new com.module.user.DataBinderMapperImpl());
    addMapper(new com.module.views.DataBinderMapperImpl());
  }
}
