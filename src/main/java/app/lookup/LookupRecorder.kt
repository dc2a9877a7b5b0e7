/*
 * Records name lookups into a LookupTracker, for a classifier scope, a package, or a member scope
 * that is stored as a package scope. Each call returns without recording when the tracker is the
 * DoNothing instance or the lookup location carries no location.
 */
package app.lookup

import app.tracking.LookupLocation
import app.tracking.LookupTracker

import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.descriptors.w_2
import kotlin.reflect.jvm.internal.impl.incremental.components.Position
import kotlin.reflect.jvm.internal.impl.incremental.components.ScopeKind
import kotlin.reflect.jvm.internal.impl.name.f_2
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils

fun recordClassifierLookup(tracker: LookupTracker, from: LookupLocation, scopeOwner: d_2, name: f_2) {
    // An identity check against the shared no-op tracker skips building the names and strings.
    if (tracker === LookupTracker.DoNothing.INSTANCE) {
        return
    }
    val location = from.location ?: return
    // The location's real position is read only when the tracker asks for positions.
    val position = if (tracker.requiresPosition) location.position else Position.Companion.a()
    val filePath = location.filePath
    val scopeFqName = DescriptorUtils.getFqName(scopeOwner).asString()
    val scopeKind = ScopeKind.CLASSIFIER
    val nameStr = name.asString()
    tracker.record(filePath, position, scopeFqName, scopeKind, nameStr)
}


fun recordPackageLookup(tracker: LookupTracker, from: LookupLocation, packageFqName: String, name: String) {
    if (tracker === LookupTracker.DoNothing.INSTANCE) {
        return
    }
    val location = from.location ?: return
    val position = if (tracker.requiresPosition) location.position else Position.Companion.a()
    tracker.record(location.filePath, position, packageFqName, ScopeKind.PACKAGE, name)
}

fun recordMemberLookup(tracker: LookupTracker, from: LookupLocation, scopeOwner: w_2, name: f_2) {
    val scopeFqName = scopeOwner.fqName.asString()
    val nameStr = name.asString()
    // Delegates with the owner's fully qualified name, so member lookups are stored under
    // ScopeKind.PACKAGE with the same early returns.
    recordPackageLookup(tracker, from, scopeFqName, nameStr)
}
