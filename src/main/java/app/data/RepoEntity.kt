/*
 * Lets the repo code refer to k6.e_2 as RepoEntity.
 */
package app.data

typealias RepoEntity = k6.e_2
