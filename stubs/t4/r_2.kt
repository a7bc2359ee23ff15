// Stand-in for Room's transaction block (a suspend lambda run in the transaction context).
package t4

abstract class r_2
