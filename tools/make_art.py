#!/usr/bin/env python3
"""Writes the placeholder art (flat colour PNGs) and the sprite data (b_*.bin) of res/drawable-nodpi.

Sprite data is the format SynAnimSprite.loadSpriteData reads, all little-endian signed 16-bit:
  version 1, module count, module rows, rows x (x, y, w, h),
  frame count, frames x (module count, modules x (module, ox, oy, flag 0), collision x, y, w, h),
  anim count, anims x (frame count, frames x (frame, ox, oy)).
"""
import os, struct, zlib

D = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'src', 'main', 'res', 'drawable-nodpi') + os.sep
R0 = (0, 0, 0, 0)
SHIRT, LEGS = 0xFF95D0FF, 0xFFB2F5FF  # cScoreBoard.iTeamColors[0][0] and [0][9]: recoloured to the team's at load
SKIN, WHITE, BLACK = 0xFFE0B080, 0xFFF0F0F0, 0xFF101010


def png(name, w, h, *rects):
	"""rects: (x, y, w, h, 0xAARRGGBB) painted in order; the rest stays transparent."""
	px = bytearray(w * h * 4)
	for x, y, rw, rh, c in rects:
		v = struct.pack('>I', (c << 8 | c >> 24) & 0xFFFFFFFF)
		for j in range(y, y + rh):
			px[(j * w + x) * 4:(j * w + x + rw) * 4] = v * rw
	raw = b''.join(b'\0' + px[j * w * 4:(j + 1) * w * 4] for j in range(h))
	chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d))
	with open(D + name + '.png', 'wb') as f:
		f.write(b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>2I5B', w, h, 8, 6, 0, 0, 0))
			+ chunk(b'IDAT', zlib.compress(bytes(raw), 9)) + chunk(b'IEND', b''))


def fig(w, h):
	"""A player: head, shirt, legs."""
	return (w // 4, 0, w - w // 2, h // 5, SKIN), (0, h // 5, w, h * 3 // 5 - h // 5, SHIRT), (0, h * 3 // 5, w, h - h * 3 // 5, LEGS)


def spr(name, mods, frames, anims=()):
	"""frames: (collision rect, [(module, ox, oy), ...]); anims: [[(frame, ox, oy), ...], ...]"""
	h = lambda *v: struct.pack('<%dh' % len(v), *v)
	b = h(1, len(mods), len(mods)) + b''.join(h(*m) for m in mods) + h(len(frames))
	for r, ms in frames:
		b += h(len(ms)) + b''.join(h(m, x, y, 0) for m, x, y in ms) + h(*r)
	b += h(len(anims))
	for a in anims:
		b += h(len(a)) + b''.join(h(*f) for f in a)
	with open(D + 'b_' + name + '.bin', 'wb') as f:
		f.write(b)


def keys(mods, x, y, w, h, by):
	"""A button module of block row by drawn with its top-left at x, y from the frame origin."""
	mods.append((0, by, w, h))
	return [(len(mods) - 1, x, y)]


def main():
	os.makedirs(D, exist_ok=True)
	# plain images
	for n in ('palate', 'small_map', 'instruction', 'ingamemasseges'):
		png(n, 8, 8)
	png('splash', 480, 320, (0, 0, 480, 320, 0xFF3A6B35))
	png('moregames', 480, 320, (0, 0, 480, 320, 0xFF304050))
	png('moregames_selection', 300, 50, (0, 0, 300, 50, 0x80FFFFFF))
	png('pitch', 240, 320, (0, 0, 240, 320, 0xFF4A8A3A), (195, 50, 45, 270, 0xFFC8B478))
	png('battingnet', 240, 320)
	png('patch', 64, 64, (0, 0, 64, 64, 0x80000000))
	png('whitepatch', 64, 64, (0, 0, 64, 64, 0x60FFFFFF))
	png('ground_patch', 160, 160, (0, 0, 160, 160, 0xFF3C8C3C))
	png('maptiles', 34, 34, (0, 0, 34, 34, 0xFF506070))
	png('loading', 100, 100)
	png('synlogo', 160, 60, (0, 0, 160, 60, 0xFF3060A0))
	png('title', 240, 60, (0, 0, 240, 60, 0xA0203060))
	png('sound', 48, 48, (0, 0, 48, 48, 0xA0FFFFFF))
	png('icon', 48, 48, (0, 0, 48, 48, 0xFF2E7D32))
	png('arrow_patch', 40, 24, (0, 0, 40, 24, 0x80000000))
	for n, w, h in (('help1', 120, 50), ('help2', 120, 60), ('help3', 60, 40), ('help4', 60, 40), ('help5', 120, 60), ('help6', 100, 40), ('help7', 60, 40)):
		png(n, w, h, (0, 0, w, h, 0x80FFFFFF))
	png('ball', 6, 6, (0, 0, 6, 6, 0xFFD01010))
	png('ballshadow', 6, 3, (0, 0, 6, 3, 0x60000000))
	png('fv_ball', 4, 4, (0, 0, 4, 4, WHITE))
	png('fv_pitch', 230, 60, (0, 0, 230, 60, 0xFFC8B478))
	png('pitch_tv', 156, 35, (0, 0, 156, 35, 0xFFC8B478))
	png('fv_umpire', 8, 16, (0, 0, 8, 16, WHITE), (2, 0, 4, 3, BLACK))
	png('ground', 64, 64, (0, 0, 64, 64, 0xC0308030))
	png('bg46', 140, 44, (0, 0, 140, 44, 0xA0F0C000))
	png('newbatsman_ui', 88, 50, (0, 0, 88, 50, 0xA0000000))
	png('tryagain', 120, 24, (0, 0, 120, 24, 0xA0C04040))
	png('runner', 16, 36, *fig(16, 36))
	for n in ('batsman_win', 'batsman_lose', 'bowler_win', 'bowler_lose'):
		png(n, 48, 64, *fig(48, 64))
	png('champions', 60, 80, *fig(60, 80))

	# soft keys: back, next, pause, tick, cross; the left ones hang up-right of (3, 317), the right ones up-left of (477, 317)
	png('softkey', 160, 32, *[(32 * i, 0, 32, 32, c) for i, c in enumerate((0xA0C03030, 0xA030A030, 0xA0808080, 0xA030A030, 0xA0C03030))])
	spr('softkey', [(32 * i, 0, 32, 32) for i in range(5)], [(R0, [(i, 0 if i in (1, 3) else -32, -32)]) for i in range(5)])

	# menu: buttons centred on their point, arrows 20x20 centred, panels as collision rects in screen coordinates
	png('menu', 200, 80, (0, 0, 200, 30, 0xA0304060), (0, 30, 200, 30, 0xC0A02020), (0, 60, 20, 20, 0xE0FF8000))
	mods = [(0, 0, 200, 30), (0, 30, 200, 30), (0, 0, 160, 30), (0, 30, 160, 30), (0, 30, 120, 24), (0, 60, 20, 20)]
	panel = {3: (40, 70, 400, 190), 5: (40, 60, 400, 95), 6: (60, 195, 360, 95), 7: (60, 90, 360, 140), 8: (40, 70, 400, 190),
		9: (60, 90, 360, 120), 10: (40, 70, 400, 190), 11: (90, 110, 300, 120), 12: (10, 50, 460, 220)}
	fm = {1: [(0, -100, -15)], 2: [(1, -100, -15)], 4: [(4, -60, -12)], 13: [(2, -80, -15)], 14: [(3, -80, -15)], 15: [(5, -10, -10)], 16: [(5, -10, -10)]}
	spr('menu', mods, [(panel.get(i, R0), fm.get(i, [])) for i in range(17)])

	# player_selection: list strips (16 px line spacing), scroll arrows, panels
	png('player_selection', 420, 72, *[(0, 14 * i, 420, 14, c) for i, c in enumerate((0x40FFFFFF, 0xA0F0C000, 0x80606060, 0x804080FF))], (0, 56, 20, 16, 0xE0FF8000))
	mods = [(0, 14 * i, 420, 14) for i in range(4)] + [(0, 56, 20, 16)]
	panel = {0: (20, 40, 440, 225), 5: (20, 90, 440, 150), 8: (10, 40, 460, 240), 10: (20, 70, 440, 215), 15: (20, 20, 440, 220),
		16: (20, 90, 440, 170), 17: (15, 65, 450, 130), 18: (20, 50, 440, 220)}
	fm = {i: [(i - 1, 30, -1)] for i in range(1, 5)}
	fm.update({i: [(4, -10, -8)] for i in range(11, 15)})
	spr('player_selection', mods, [(panel.get(i, R0), fm.get(i, [])) for i in range(19)])

	# ts_keys: OK / down / up keys centred on their point, the touch area (rect + 20 in w, h) 10 px round the key;
	# in-game buttons drawn at (240, 0), rects at x - 240: shots 1-9 right, shot types left, bowling pad right, Run
	png('ts_keys', 90, 120, (0, 0, 90, 40, 0xA0305070), (0, 40, 90, 40, 0xC0F0C000), (0, 80, 90, 40, 0x80505050))
	mods, frames = [], [None] * 40
	for i, (w, by) in enumerate(((80, 0), (30, 0), (30, 0), (30, 80), (30, 80))):
		frames[i] = ((-w // 2 - 10, -25, w, 30) if i < 3 else R0, keys(mods, -w // 2, -15, w, 30, by))
	btn = {5 + n: (348 + 40 * (n % 3), 130 + 38 * (n // 3), 36, 34) for n in range(9)}
	btn.update({14: (12, 140, 80, 30), 15: (12, 180, 80, 30), 16: (12, 220, 80, 30), 20: (380, 170, 40, 40), 21: (380, 125, 40, 40),
		22: (335, 170, 40, 40), 23: (425, 170, 40, 40), 24: (380, 215, 40, 40), 39: (370, 200, 90, 40)})
	pressed = {25 + n: 5 + n for n in range(9)}
	pressed.update({17: 14, 18: 15, 19: 16, 34: 20, 35: 21, 36: 22, 37: 23, 38: 24})
	for f, (x, y, w, h) in btn.items():
		frames[f] = ((x - 240, y, w, h), keys(mods, x - 240, y, w, h, 0))
	for f, of in pressed.items():
		x, y, w, h = btn[of]
		frames[f] = (R0, keys(mods, x - 240, y, w, h, 40))
	spr('ts_keys', mods, frames)

	# helpscreen: frame heights place the help texts; F0 rect: text at x + 120, wrap width w (+ 50)
	png('helpscreen', 40, 40)
	spr('helpscreen', [(0, 0, 40, 40)], [((0, 0, 190, 40) if i == 0 else R0, [(0, 0, 0)]) for i in range(6)])

	# flags: frame = team id, 40x26 centred
	cols = (0xFF2060C0, 0xFFF0C020, 0xFFFFFFFF, 0xFF108040, 0xFF800020, 0xFF202020, 0xFF2040A0,
		0xFF006020, 0xFF00A050, 0xFFE0C000, 0xFFFF8000, 0xFF20A040, 0xFFE02020, 0xFF802020)
	png('flags', 40, 26 * 14, *[(0, 26 * i, 40, 26, c) for i, c in enumerate(cols)])
	spr('flags', [(0, 26 * i, 40, 26) for i in range(14)], [(R0, [(i, -20, -13)]) for i in range(14)])

	# ingamemasseges: panel rects only: runs, FOUR, SIX, won, lost, OUT, out patch, NO BALL, dot, WIDE, WC / KO champion, draw, 50, 100
	rc = [(160, 140, 160, 40)] * 3 + [(160, 130, 160, 50)] * 2 + [(90, 30, 300, 50)] * 2 + [(90, 160, 320, 45)] + [(160, 140, 160, 40)] * 4 \
		+ [(90, 15, 300, 40)] * 2 + [(90, 30, 300, 50)] + [(120, 100, 240, 50)] * 2
	spr('ingamemasseges', [(0, 0, 8, 8)], [(r, []) for r in rc])

	# frame: score strip, spin / speed bars at their point, ball details, timing meter (20 high: the needle moves up to 10 from its middle), pitch marker
	png('frame', 480, 100, (0, 0, 480, 20, 0x80000000), (0, 20, 88, 12, 0xE0F0C000), (88, 20, 20, 20, 0xA0FFFFFF), (120, 20, 8, 80, 0x80000000))
	mods = [(0, 0, 480, 20), (0, 0, 88, 12), (0, 20, 4, 12)] + [(0, 20, 2 + 8 * f, 6) for f in range(11)] + [(88, 20, 20, 20), (88, 20, 10, 4), (120, 20, 8, 20), (0, 20, 16, 3)]
	fm = {0: [(0, -240, 0)], 3: [(14, -10, -10)], 40: [(14, -10, -10)], 55: [(16, -4, -10)], 56: [(17, -8, -1)], 57: [(15, -5, -2)]}
	fm.update({17 + 2 * k: [(2, 8 * k - 2, -6)] for k in range(-5, 6)})  # spin k = (id - 17) / 2
	fm.update({31 + i: [(1, -44, -6)] for i in range(3)})
	fm.update({43 + f: [(3 + f, -44, 8)] for f in range(11)})  # speed f = id - 43
	rect = {28: (-235, 3, 150, 14), 29: (-60, 3, 120, 14), 30: (110, 3, 125, 14), 55: (-4, -10, 8, 20), 58: (100, 45, 280, 215)}
	pp = lambda a, b: [(i, 0, 0) for i in list(range(a, b + 1, 2)) + list(range(b - 2, a, -2))]
	anims = [[(i, 0, 0) for i in list(range(43, 54)) + list(range(52, 43, -1))], [(41, 0, 0), (42, 0, 0)],
		pp(11, 23), pp(7, 21), pp(13, 27), [(57, 0, 0), (60, 0, 0)], [(2, 0, 0)], [(2, 0, 0)]]
	spr('frame', mods, [(rect.get(i, R0), fm.get(i, [])) for i in range(63)], anims)

	# wicket at (240, 83): F8 standing, F0-3 / F4-7 falling for fast / spin bowled
	png('wicket', 12, 24, (0, 0, 12, 24, 0xFFF0E0B0))
	spr('wicket', [(0, 0, 12, 24)], [(R0, [(0, -6 + (i % 4 if i < 8 else 0), -14 + (i % 4 if i < 8 else 0) // 2)]) for i in range(9)],
		[[(i, 0, 0) for i in range(4)], [(i, 0, 0) for i in range(4, 8)]])

	# umpire at (240, 270): idle, wide, no ball, out (the out anim ends)
	png('umpire', 28, 40, (0, 8, 16, 32, WHITE), (4, 0, 8, 8, SKIN), (2, 0, 12, 3, BLACK), (16, 0, 12, 4, WHITE), (16, 8, 4, 12, WHITE))
	b = (0, -8, -40)
	spr('umpire', [(0, 0, 16, 40), (16, 0, 12, 4), (16, 8, 4, 12)],
		[(R0, [b]), (R0, [b, (1, -20, -30), (1, 8, -30)]), (R0, [b, (1, -20, -32), (1, 8, -32)]), (R0, [b, (1, 8, -30)]),
		(R0, [b, (1, 8, -32)]), (R0, [b, (2, 8, -50)]), (R0, [b, (2, 8, -52)])],
		[[(0, 0, 0)], [(1, 0, 0), (2, 0, 0)] * 3, [(3, 0, 0), (4, 0, 0)] * 3, [(5, 0, 0), (6, 0, 0)] * 4])

	# wicket keeper: F7 standing, F8 sitting; catches move sideways, A4 appeal
	png('wicketkeeper', 16, 24, *fig(16, 24))
	dx = {1: -36, 2: -12, 3: -24, 5: 36, 6: 12, 7: 24}
	anims = [[(8, 0, 0)]] + [[(2 if a < 4 else 5, dx[a] * k // 3, 0) for k in range(4)] if a != 4 else [(7, 0, 0), (7, 0, -3)] * 2 for a in range(1, 8)]
	spr('wicketkeeper', [(0, 0, 16, 24), (0, 8, 16, 16)], [(R0, [(1, -8, -16)] if i == 8 else [(0, -8, -24)]) for i in range(21)], anims)

	# batsman at (256 or 224, 93): bat hit box (collision rect) up to 4 above the feet, met near the crease (y 95); shots 14 frames
	# (perfect timing frame 5-10), idle 24 / 51 loop, 58-63 short
	png('batsman', 24, 40, *fig(16, 40), (20, 0, 4, 24, 0xFF8B5A2B))
	hit = (-36, -64, 72, 60)
	body = (0, -8, -40)
	bats = ((8, -26), (-14, -48), (10, -50), (-12, -26), (10, -48), (-14, -50))  # stance, backlift, follow through; right then left hand
	anims = []
	for a in range(64):
		s = 3 if 27 <= a < 54 or a >= 54 and a % 2 else 0
		n = {24: 2, 51: 2, 58: 1, 59: 1, 60: 3, 61: 3, 62: 4, 63: 4}.get(a)
		anims.append([(s, 0, 0)] * n if n else [(s + i, 0, 0) for i in (0, 0, 1, 1, 1, 1) + (2,) * 8])
	spr('batsman', [(0, 0, 16, 40), (20, 0, 4, 24)], [(hit, [body, (1, x, y)]) for x, y in bats], anims)

	# bowler at (240, 262): runs in to his release point, the ball leaving at frame 14 / 16 / 18; A8 cheers, A9-16 appeal
	png('bowler', 16, 40, *fig(16, 40))
	rel = ((14, 195), (14, 272), (14, 270), (14, 195), (16, 210), (16, 297), (18, 270), (18, 195))
	run = [[(0, (x - 240) * min(k, r) // r, 40 - 40 * min(k, r) // r) for k in range(r + 3)] for r, x in rel]
	spr('bowler', [(0, 0, 16, 40)], [(R0, [(0, -8, -40)])], run + [[(0, 0, 0), (0, 0, -4)]] + [[(0, x - 240, 0)] for r, x in rel])

	# field view players (feet at the point): collision rect y = -throw height
	for n in ('fielder', 'fv_keeper', 'fv_batsman', 'fv_bowler'):
		png(n, 8, 16, *fig(8, 16))
	two = [(0, 0, 0), (1, 0, 0)]
	fr = [((-4, -20, 8, 20), [(0, -4, -16)]), ((-4, -20, 8, 20), [(0, -4, -17)])]
	spr('fielder', [(0, 0, 8, 16)], fr, [two] * 8 + [[(0, 0, 0)] * 4] * 24 + [[(0, 0, 0)]] * 8)
	spr('fv_wk', [(0, 0, 8, 16)], fr[:1], [[(0, 0, 0)]] * 8)
	spr('fv_batsman', [(0, 0, 8, 16)], fr, [two, two, [(0, 0, 0)], [(0, 0, 0)]])
	spr('fv_bowler', [(0, 0, 8, 16)], fr, [two] + [[(0, 0, 0)]] * 8)
	png('bastmanwalk', 16, 32, *fig(16, 32))
	spr('fvbatsmanwalk', [(0, 0, 16, 32)], [(R0, [(0, -8, -32)]), (R0, [(0, -8, -33)])], [two, two])


if __name__ == '__main__':
	main()
