package com.basic;

/**
 * Declares no members of its own and only inherits RepositoryEntryPoint's declarations.
 */
public interface HiltWrapper_RepositoryEntryPoint extends RepositoryEntryPoint {
}
