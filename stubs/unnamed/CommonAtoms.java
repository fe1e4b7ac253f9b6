// Stand-in for the audio engine's common atoms and its "nitro" module.
package unnamed;

class CommonAtom {
    void Hgn() {
    }

    void kmA() {
    }

    void OBv() {
    }
}

final class bRq extends ModuleBase {
    private bRq() {
        super("nitro");
    }

    static void register(ModuleHost host) {
        if (host.findModule("nitro") == null) {
            host.addModule(new bRq());
        }
    }
}

final class uGL { static final CommonAtom qSq = new CommonAtom(); }
final class FkE { static final CommonAtom qSq = new CommonAtom(); }
final class eIs { static final CommonAtom Hgn = new CommonAtom(); }
final class iU1 { static final CommonAtom qSq = new CommonAtom(); }
final class BkF { static final CommonAtom qSq = new CommonAtom(); }
final class CVv { static final CommonAtom qSq = new CommonAtom(); }
final class yai { static final CommonAtom qSq = new CommonAtom(); }
final class lNL { static final CommonAtom qSq = new CommonAtom(); }
final class ciy { static final CommonAtom qSq = new CommonAtom(); }
final class clz { static final CommonAtom qSq = new CommonAtom(); }
final class FzL { static final CommonAtom qSq = new CommonAtom(); }
final class DYb { static final CommonAtom qSq = new CommonAtom(); }
final class cKS { static final CommonAtom Hgn = new CommonAtom(); }
final class DUM { static final CommonAtom qSq = new CommonAtom(); }
final class rDe { static final CommonAtom qSq = new CommonAtom(); }
final class izU { static final CommonAtom Hgn = new CommonAtom(); }
final class Cy3 { static final CommonAtom qSq = new CommonAtom(); }
final class BtI { static final CommonAtom Hgn = new CommonAtom(); }
final class kVS { static final CommonAtom qSq = new CommonAtom(); }
final class nyi { static final CommonAtom qSq = new CommonAtom(); }
final class Cz3 { static final CommonAtom OBv = new CommonAtom(); }
final class VD { static final CommonAtom OBv = new CommonAtom(); }
final class FsV { static final CommonAtom qSq = new CommonAtom(); }
final class T3O { static final CommonAtom qSq = new CommonAtom(); }
final class PJR { static final CommonAtom qSq = new CommonAtom(); }
final class fXL { static final CommonAtom qSq = new CommonAtom(); }
final class aTf { static final CommonAtom qSq = new CommonAtom(); }
final class L3Z { static final CommonAtom qSq = new CommonAtom(); }
final class Cl1 { static final CommonAtom qSq = new CommonAtom(); }
final class Tfd { static final CommonAtom OBv = new CommonAtom(); }
final class gQ { static final CommonAtom qSq = new CommonAtom(); }
final class FAy { static final CommonAtom OBv = new CommonAtom(); }
final class EmT { static final CommonAtom qSq = new CommonAtom(); }
final class vIt { static final CommonAtom qSq = new CommonAtom(); }
final class iKp { static final CommonAtom qSq = new CommonAtom(); }
final class KW1 { static final CommonAtom qSq = new CommonAtom(); }
final class JcJ { static final CommonAtom qSq = new CommonAtom(); }
final class voS { static final CommonAtom qSq = new CommonAtom(); }
final class A2G { static final CommonAtom Hgn = new CommonAtom(); }
final class pVF { static final CommonAtom qSq = new CommonAtom(); }
final class GwI { static final CommonAtom qSq = new CommonAtom(); }
final class DkD { static final CommonAtom qSq = new CommonAtom(); }
final class Ae { static final CommonAtom OBv = new CommonAtom(); }
final class lDA { static final CommonAtom qSq = new CommonAtom(); }
final class IAz { static final CommonAtom qSq = new CommonAtom(); }
final class kXr { static final CommonAtom qSq = new CommonAtom(); }
final class awq { static final CommonAtom qSq = new CommonAtom(); }
final class uV3 { static final CommonAtom qSq = new CommonAtom(); }
final class Slq { static final CommonAtom qSq = new CommonAtom(); }
final class ZLu { static final CommonAtom qSq = new CommonAtom(); }
final class rDk { static final CommonAtom Hgn = new CommonAtom(); }
final class Ixb { static final CommonAtom qSq = new CommonAtom(); }
final class oxd { static final CommonAtom qSq = new CommonAtom(); }
final class fWP { static final CommonAtom qSq = new CommonAtom(); }
final class urK { static final CommonAtom qSq = new CommonAtom(); }
final class XkG { static final CommonAtom qSq = new CommonAtom(); }
final class KsV { static final CommonAtom qSq = new CommonAtom(); }
final class aN1 { static final CommonAtom qSq = new CommonAtom(); }
final class RQH { static final CommonAtom Kgj = new CommonAtom(); }
final class XBC { static final CommonAtom qSq = new CommonAtom(); }
final class kav { static final CommonAtom qSq = new CommonAtom(); }
final class Cwt { static final CommonAtom qSq = new CommonAtom(); }
final class idU { static final CommonAtom qSq = new CommonAtom(); }
final class FFf { static final CommonAtom qSq = new CommonAtom(); }
final class MAD { static final CommonAtom qSq = new CommonAtom(); }
final class TyD { static final CommonAtom qSq = new CommonAtom(); }
final class tO { static final CommonAtom OBv = new CommonAtom(); }
final class gB { static final CommonAtom qSq = new CommonAtom(); }
final class AhM { static final CommonAtom qSq = new CommonAtom(); }
final class xCz { static final CommonAtom qSq = new CommonAtom(); }
final class CUy { static final CommonAtom Kgj = new CommonAtom(); }
final class zQs { static final CommonAtom qSq = new CommonAtom(); }
final class TDC { static final CommonAtom qSq = new CommonAtom(); }
final class BkI { static final CommonAtom qSq = new CommonAtom(); }
final class yzq { static final CommonAtom qSq = new CommonAtom(); }
final class KAz { static final CommonAtom qSq = new CommonAtom(); }
final class Wpz { static final CommonAtom Hgn = new CommonAtom(); }
final class lYG { static final CommonAtom qSq = new CommonAtom(); }
final class EEq { static final CommonAtom qSq = new CommonAtom(); }
final class zuf { static final CommonAtom qSq = new CommonAtom(); }
final class pOD { static final CommonAtom qSq = new CommonAtom(); }
final class URd { static final CommonAtom qSq = new CommonAtom(); }
final class GRG { static final CommonAtom qSq = new CommonAtom(); }
final class ZOJ { static final CommonAtom qSq = new CommonAtom(); }
final class goD { static final CommonAtom qSq = new CommonAtom(); }
final class SuM { static final CommonAtom qSq = new CommonAtom(); }
final class otf { static final CommonAtom qSq = new CommonAtom(); }
final class FWG { static final CommonAtom qSq = new CommonAtom(); }
final class xYm { static final CommonAtom qSq = new CommonAtom(); }
final class kTZ { static final CommonAtom qSq = new CommonAtom(); }
final class JIM { static final CommonAtom qSq = new CommonAtom(); }
final class NUD { static final CommonAtom qSq = new CommonAtom(); }
final class gUN { static final CommonAtom qSq = new CommonAtom(); }
final class kgj { static final CommonAtom qSq = new CommonAtom(); }
final class CBi { static final CommonAtom qSq = new CommonAtom(); }
final class UT { static final CommonAtom qSq = new CommonAtom(); }
final class DE2 { static final CommonAtom qSq = new CommonAtom(); }
final class j2K { static final CommonAtom qSq = new CommonAtom(); }
final class fYK { static final CommonAtom qSq = new CommonAtom(); }
final class kA { static final CommonAtom qSq = new CommonAtom(); }
final class zEO { static final CommonAtom OBv = new CommonAtom(); }
final class fdQ { static final CommonAtom qSq = new CommonAtom(); }
final class DUb { static final CommonAtom qSq = new CommonAtom(); }
final class Skf { static final CommonAtom qSq = new CommonAtom(); }
final class mPM { static final CommonAtom qSq = new CommonAtom(); }
final class xkj { static final CommonAtom qSq = new CommonAtom(); }
final class gl2 { static final CommonAtom qSq = new CommonAtom(); }
final class xUZ { static final CommonAtom qSq = new CommonAtom(); }
final class uM3 { static final CommonAtom qSq = new CommonAtom(); }
final class LfV { static final CommonAtom qSq = new CommonAtom(); }
final class ooc { static final CommonAtom qSq = new CommonAtom(); }
final class gm { static final CommonAtom qSq = new CommonAtom(); }
final class pnX { static final CommonAtom qSq = new CommonAtom(); }
final class YDI { static final CommonAtom qSq = new CommonAtom(); }
final class Jhi { static final CommonAtom qSq = new CommonAtom(); }
final class vTS { static final CommonAtom qSq = new CommonAtom(); }
final class BtH { static final CommonAtom qSq = new CommonAtom(); }
final class nHl { static final CommonAtom qSq = new CommonAtom(); }
final class pIq { static final CommonAtom qSq = new CommonAtom(); }
final class VDz { static final CommonAtom Hgn = new CommonAtom(); }
final class VrQ { static final CommonAtom qSq = new CommonAtom(); }
final class ISN { static final CommonAtom qSq = new CommonAtom(); }
final class jTW { static final CommonAtom qSq = new CommonAtom(); }
final class ytw { static final CommonAtom qSq = new CommonAtom(); }
final class Ryr { static final CommonAtom qSq = new CommonAtom(); }
final class BPx { static final CommonAtom qSq = new CommonAtom(); }
final class ZZg { static final CommonAtom Hgn = new CommonAtom(); }
final class k3X { static final CommonAtom qSq = new CommonAtom(); }
final class keH { static final CommonAtom Hgn = new CommonAtom(); }
final class WUM { static final CommonAtom qSq = new CommonAtom(); }
final class Zgv { static final CommonAtom qSq = new CommonAtom(); }
final class PrB { static final CommonAtom OBv = new CommonAtom(); }
final class jjM { static final CommonAtom qSq = new CommonAtom(); }
final class l2N { static final CommonAtom qSq = new CommonAtom(); }
final class dHZ { static final CommonAtom qSq = new CommonAtom(); }
final class H1l { static final CommonAtom qSq = new CommonAtom(); }
final class IXJ { static final CommonAtom qSq = new CommonAtom(); }
final class l2o { static final CommonAtom qSq = new CommonAtom(); }
final class ANP { static final CommonAtom qSq = new CommonAtom(); }
final class lwY { static final CommonAtom qSq = new CommonAtom(); }
final class EL1 { static final CommonAtom qSq = new CommonAtom(); }
final class YzX { static final CommonAtom qSq = new CommonAtom(); }
final class uJB { static final CommonAtom qSq = new CommonAtom(); }
final class qYA { static final CommonAtom qSq = new CommonAtom(); }
final class ewp { static final CommonAtom qSq = new CommonAtom(); }
final class CU1 { static final CommonAtom qSq = new CommonAtom(); }
final class KHz { static final CommonAtom qSq = new CommonAtom(); }
final class gkE { static final CommonAtom qSq = new CommonAtom(); }
final class XIM { static final CommonAtom qSq = new CommonAtom(); }
final class FZ1 { static final CommonAtom qSq = new CommonAtom(); }
final class iuI { static final CommonAtom qSq = new CommonAtom(); }
final class XMN { static final CommonAtom qSq = new CommonAtom(); }
final class uRv { static final CommonAtom qSq = new CommonAtom(); }
final class mXE { static final CommonAtom qSq = new CommonAtom(); }
final class rPw { static final CommonAtom qSq = new CommonAtom(); }
