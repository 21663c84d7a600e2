/*
 * Builds component definitions that publish a LibraryVersionInfo. create fixes the name and
 * version up front through an InstanceFactory. fromContext takes no version string: it declares a
 * required Context dependency and leaves building the value to its factory, which is given the
 * name and the extractor.
 */
package app.bridge;

import android.content.Context;

import builders.ComponentDefinitionBuilder;
import components.ComponentDefinition;
import components.ComponentDependency;
import factories.InstanceFactory;
import versions.LibraryVersionInfo;

public abstract class LibraryVersionComponents {

    public static ComponentDefinition create(String name, String version) {
        LibraryVersionInfo versionInfo = new LibraryVersionInfo(name, version);
        ComponentDefinitionBuilder builder = ComponentDefinition.builderFor(LibraryVersionInfo.class);
        builder.type = 1;
        builder.factory = new InstanceFactory(versionInfo, 2);
        return builder.build();
    }

    public static ComponentDefinition fromContext(String name, androidx.camera.lifecycle.c_2 extractor) {
        ComponentDefinitionBuilder builder = ComponentDefinition.builderFor(LibraryVersionInfo.class);
        builder.type = 1;
        builder.addDependency(ComponentDependency.required(Context.class));
        builder.factory = new androidx.camera.view.t_2(5, name, extractor);
        return builder.build();
    }
}
