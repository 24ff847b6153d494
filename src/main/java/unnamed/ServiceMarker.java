/*
 * Empty interface; the stubs here use it as a static field type.
 */
package unnamed;

interface ServiceMarker {}
