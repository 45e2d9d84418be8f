package app.ui;

/**
 * Declares no members, so implementing it adds only the type.
 */
interface SourceResourceMap {
}
