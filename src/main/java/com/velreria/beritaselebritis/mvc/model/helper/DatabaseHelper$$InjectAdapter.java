/*
 * Members-only Dagger binding for DatabaseHelper. attach requests the CommonHelper binding and the
 * members binding of the OrmLiteSqliteOpenHelper supertype, and getDependencies lists both.
 * injectMembers sets commonHelper and then lets the supertype binding inject the inherited fields
 * into the same object. There is no get, since the helper's only constructor needs a Context.
 */
package com.velreria.beritaselebritis.mvc.model.helper;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger members injector for {@code DatabaseHelper}; also injects the members
 * of its {@code OrmLiteSqliteOpenHelper} supertype.
 */
public final class DatabaseHelper$$InjectAdapter extends Binding<DatabaseHelper> implements MembersInjector<DatabaseHelper> {
    private Binding<CommonHelper> commonHelperBinding;
    private Binding<OrmLiteSqliteOpenHelper> ormLiteHelperBinding;

    public DatabaseHelper$$InjectAdapter() {
        // A null provide key means this binding can only inject an existing DatabaseHelper, not
        // create one.
        super(null, "members/com.velreria.beritaselebritis.mvc.model.helper.DatabaseHelper", false, DatabaseHelper.class);
    }

    @Override
    public void attach(Linker linker) {
        this.commonHelperBinding = (Binding<CommonHelper>) linker.requestBinding("com.velreria.beritaselebritis.mvc.model.helper.CommonHelper", DatabaseHelper.class, getClass().getClassLoader());
        this.ormLiteHelperBinding = (Binding<OrmLiteSqliteOpenHelper>) linker.requestBinding("members/com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper", DatabaseHelper.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(this.commonHelperBinding);
        injectMembersBindings.add(this.ormLiteHelperBinding);
    }

    @Override
    public void injectMembers(DatabaseHelper object) {
        object.commonHelper = this.commonHelperBinding.get();
        this.ormLiteHelperBinding.injectMembers(object);
    }
}
